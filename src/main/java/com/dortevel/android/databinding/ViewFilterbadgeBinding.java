/*
 * Binds the view_filterbadge layout, a FrameLayout root with one required FrameLayout child.
 * inflate creates the tree, and bind checks that single child before building the binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ViewFilterbadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root in bind and cast to FrameLayout on assignment, so another class
   * with this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout viewAlertRedCircle;

  /**
   * Private; bind calls it only once the child is known to be non-null.
   */
  private ViewFilterbadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewAlertRedCircle) {
    this.rootView = rootView;
    this.viewAlertRedCircle = viewAlertRedCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterbadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterbadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; it is attached by addView when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filterbadge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterbadgeBinding bind(@NonNull View rootView) {
    // With a single lookup the failing id is already known, so the error is built inline without a
    // shared id variable or labeled block.
    FrameLayout viewAlertRedCircle = ViewBindings.findChildViewById(rootView,
        R.id.view_alert_red_circle);
    if (viewAlertRedCircle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_alert_red_circle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the child check, so a missing child is reported before a wrong
    // root class.
    return new ViewFilterbadgeBinding((FrameLayout) rootView, viewAlertRedCircle);
  }
}
