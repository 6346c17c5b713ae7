/*
 * Wraps the badge layout, a FrameLayout root holding one required child FrameLayout, in a typed
 * holder so callers reach that child through a field instead of repeated lookups. Callers either
 * inflate the layout, which passes the new view to bind, or call bind on a view they already have.
 * Bind checks that the child exists and, if it does not, throws with the missing view's resource
 * name.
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

public final class ViewNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private ViewNotificationBadgeBinding(@NonNull FrameLayout rootView,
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
  public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, and attaching is left to the next
    // step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBadgeBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A break out of this block means the lookup just made returned null. The return inside is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout, and any other root type fails
      // here with a ClassCastException.
      return new ViewNotificationBadgeBinding((FrameLayout) rootView, viewAlertRedCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
