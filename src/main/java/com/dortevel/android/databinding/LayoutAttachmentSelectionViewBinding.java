/*
 * Binds one attachment row for selection: file name, creator, creation date, size, a file icon and
 * a CheckBox placed against a Guideline inside a ConstraintLayout. inflate builds the row and
 * passes it to bind, which can also take a view inflated elsewhere. bind checks the seven children
 * in constructor order and throws at the first one missing. The fields are plain view references;
 * this class sets no text, icon or checked state itself.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class LayoutAttachmentSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creator;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final TextView fileName;

  /**
   * A Guideline draws nothing and only positions other views, yet bind still requires it, so
   * removing it from the layout makes binding throw.
   */
  @NonNull
  public final Guideline glCheckMark;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a CheckBox, so its checked state is read and set through this field.
   */
  @NonNull
  public final CheckBox ivCheckMark;

  @NonNull
  public final TextView size;

  private LayoutAttachmentSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creator, @NonNull TextView dateCreated, @NonNull TextView fileName,
      @NonNull Guideline glCheckMark, @NonNull ImageView icon, @NonNull CheckBox ivCheckMark,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.creator = creator;
    this.dateCreated = dateCreated;
    this.fileName = fileName;
    this.glCheckMark = glCheckMark;
    this.icon = icon;
    this.ivCheckMark = ivCheckMark;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachmentSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; a true attachToParent adds the row here
   * and then needs a non-null parent.
   */
  @NonNull
  public static LayoutAttachmentSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attachment_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachmentSelectionViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the constructor order, so when several views are missing the message names
      // the earliest, starting with creator.
      id = R.id.creator;
      TextView creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.dateCreated;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.glCheckMark;
      Guideline glCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (glCheckMark == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      CheckBox ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point; the root cast still throws if the layout root
      // is not a ConstraintLayout.
      return new LayoutAttachmentSelectionViewBinding((ConstraintLayout) rootView, creator,
          dateCreated, fileName, glCheckMark, icon, ivCheckMark, size);
    }
    // getResourceName returns the full package:type/entry form, so a missing size view reports a
    // name ending in id/size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
