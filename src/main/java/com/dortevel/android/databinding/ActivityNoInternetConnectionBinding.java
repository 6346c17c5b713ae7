/*
 * Keeps direct references to the views of the activity_no_internet_connection layout: a
 * MaterialButton, an ImageView, two TextViews and the root ConstraintLayout. inflate builds the
 * tree and delegates to bind, which looks up each child by id and throws a NullPointerException
 * naming the first one that is absent. The root is exposed twice, once through getRoot and once
 * through the public root field, and both refer to the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class ActivityNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryToConnection;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object that getRoot returns; bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has passed.
   */
  private ActivityNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryToConnection, @NonNull ImageView imageView,
      @NonNull ConstraintLayout root, @NonNull TextView tvContactUs, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTryToConnection = btnTryToConnection;
    this.imageView = imageView;
    this.root = root;
    this.tvContactUs = tvContactUs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent then adds the view to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTryToConnection;
      MaterialButton btnTryToConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnTryToConnection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // There is no id lookup here, so id keeps its previous value and this view can never be
      // reported as missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNoInternetConnectionBinding((ConstraintLayout) rootView,
          btnTryToConnection, imageView, root, tvContactUs, tvTitle);
    }
    // After a break, id is the first missing id in lookup order. For example, if both tvContactUs
    // and tvTitle were absent, the message would name tvContactUs, because tvTitle is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
