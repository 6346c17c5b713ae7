/*
 * Binds the dialog_asset_booking layout. A RelativeLayout root holds title and subtitle text, two
 * TextInputLayout wrappers, two TextInputEditText fields, and book and cancel buttons. inflate
 * builds the tree and hands the root to bind. bind resolves eight children by id in declaration
 * order and stores them in final fields. If any of them is absent, bind throws instead of
 * returning an instance, so a caller either gets every view or an exception.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class DialogAssetBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final Button buttonCancel;

  /**
   * This is the TextInputLayout wrapper, not an edit field. Entered text is held by the
   * TextInputEditText members.
   */
  @NonNull
  public final TextInputLayout entityStatus;

  @NonNull
  public final TextInputEditText tietAsset;

  @NonNull
  public final TextInputEditText tietProcessStatus;

  @NonNull
  public final TextInputLayout tilAsset;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogAssetBookingBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBook,
      @NonNull Button buttonCancel, @NonNull TextInputLayout entityStatus,
      @NonNull TextInputEditText tietAsset, @NonNull TextInputEditText tietProcessStatus,
      @NonNull TextInputLayout tilAsset, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonCancel = buttonCancel;
    this.entityStatus = entityStatus;
    this.tietAsset = tietAsset;
    this.tietProcessStatus = tietProcessStatus;
    this.tilAsset = tilAsset;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below, so bind receives the
    // dialog root and not the parent.
    View root = inflater.inflate(R.layout.dialog_asset_booking, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Lookups run in field order. When several views are absent, the message names the first one
    // in this order; for example, buttonBook is reported before tvTitle.
    missingId: {
      id = R.id.buttonBook;
      Button buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.entityStatus;
      TextInputLayout entityStatus = ViewBindings.findChildViewById(rootView, id);
      if (entityStatus == null) {
        break missingId;
      }

      id = R.id.tietAsset;
      TextInputEditText tietAsset = ViewBindings.findChildViewById(rootView, id);
      if (tietAsset == null) {
        break missingId;
      }

      id = R.id.tietProcessStatus;
      TextInputEditText tietProcessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tietProcessStatus == null) {
        break missingId;
      }

      id = R.id.tilAsset;
      TextInputLayout tilAsset = ViewBindings.findChildViewById(rootView, id);
      if (tilAsset == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogAssetBookingBinding((RelativeLayout) rootView, buttonBook, buttonCancel,
          entityStatus, tietAsset, tietProcessStatus, tilAsset, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/entry, which
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
