/*
 * Binds the subscriptions layout, a NestedScrollView root containing a LinearLayout content area
 * and an included profile info block exposed as a LayoutProfileAdditionalInfoBinding. bind checks
 * contentLayout, takes the root itself as fragmentSubscriptionsLayout, then finds and wraps the
 * include. It throws with the id of the first missing view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This field is the same object as rootView: the root carries this id, so getRoot() and this
   * field return one view.
   */
  @NonNull
  public final NestedScrollView fragmentSubscriptionsLayout;

  @NonNull
  public final LayoutProfileAdditionalInfoBinding profileInfo;

  private FragmentSubscriptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView fragmentSubscriptionsLayout,
      @NonNull LayoutProfileAdditionalInfoBinding profileInfo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentSubscriptionsLayout = fragmentSubscriptionsLayout;
    this.profileInfo = profileInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken by a cast instead of a lookup and can
      // never be reported missing. id is left unchanged by this step.
      NestedScrollView fragmentSubscriptionsLayout = (NestedScrollView) rootView;

      // The include id is profile_info while the field is profileInfo; if the include is missing,
      // the message shows the profile_info name.
      id = R.id.profile_info;
      View profileInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileInfo == null) {
        break missingId;
      }
      // Wraps the include's root so that its inner views are reached through profileInfo.
      LayoutProfileAdditionalInfoBinding binding_profileInfo = LayoutProfileAdditionalInfoBinding.bind(profileInfo);

      // rootView is passed twice, once as the root and once as fragmentSubscriptionsLayout, and
      // both casts require a NestedScrollView root.
      return new FragmentSubscriptionsBinding((NestedScrollView) rootView, contentLayout,
          fragmentSubscriptionsLayout, binding_profileInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
