/*
 * Binds the schedule info layout, whose LinearLayout root holds two LinearLayout containers.
 * inflate creates the tree and passes it to bind, which finds both containers and stores them in
 * final fields. bind throws if either container is missing.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityScheduleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerDealTypes;

  @NonNull
  public final LinearLayout containerRequestTypes;

  private ActivityScheduleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDealTypes, @NonNull LinearLayout containerRequestTypes) {
    this.rootView = rootView;
    this.containerDealTypes = containerDealTypes;
    this.containerRequestTypes = containerRequestTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent can be null. It is used only for layout params, and attaching is handled
    // afterwards.
    View root = inflater.inflate(R.layout.activity_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleInfoBinding bind(@NonNull View rootView) {
    int id;
    // containerDealTypes is checked before containerRequestTypes, so when both are absent the
    // message names containerDealTypes.
    missingId: {
      id = R.id.containerDealTypes;
      LinearLayout containerDealTypes = ViewBindings.findChildViewById(rootView, id);
      if (containerDealTypes == null) {
        break missingId;
      }

      id = R.id.containerRequestTypes;
      LinearLayout containerRequestTypes = ViewBindings.findChildViewById(rootView, id);
      if (containerRequestTypes == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new ActivityScheduleInfoBinding((LinearLayout) rootView, containerDealTypes,
          containerRequestTypes);
    }
    // Only a break reaches this point, and the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
