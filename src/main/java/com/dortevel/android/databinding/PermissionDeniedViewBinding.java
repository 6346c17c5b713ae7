/*
 * Binds a ConstraintLayout whose only required child is the TextView text_permission_denied. The
 * root is cast once and kept twice, as rootView and errorView. bind then finds the text view or
 * throws a NullPointerException built from its resource name.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class PermissionDeniedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root; both fields are final, so errorView and getRoot always
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView textPermissionDenied;

  private PermissionDeniedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorView, @NonNull TextView textPermissionDenied) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.textPermissionDenied = textPermissionDenied;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDeniedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDeniedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_denied_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDeniedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout errorView = (ConstraintLayout) rootView;

      id = R.id.text_permission_denied;
      TextView textPermissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionDenied == null) {
        break missingId;
      }

      return new PermissionDeniedViewBinding((ConstraintLayout) rootView, errorView,
          textPermissionDenied);
    }
    // This line is reached only when the text lookup failed, so the message always ends with
    // id/text_permission_denied.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
