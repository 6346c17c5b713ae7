/*
 * Gives typed access to the fragment_user_info layout, rooted in a NestedScrollView: a content
 * LinearLayout, a nested profile view bound through LayoutProfileInfoBinding, and a subscription
 * label. bind looks the views up in that order and throws naming the first absent id. Both inflate
 * overloads end in bind.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding over the profile view, not the view itself.
   */
  @NonNull
  public final LayoutProfileInfoBinding profileView;

  @NonNull
  public final TextView tvLabelSubscription;

  private FragmentUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull LayoutProfileInfoBinding profileView,
      @NonNull TextView tvLabelSubscription) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.profileView = profileView;
    this.tvLabelSubscription = tvLabelSubscription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually below, so bind always gets this layout's
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.profileView;
      // Fetched as a plain View only to pass to LayoutProfileInfoBinding.bind, which runs after
      // the null check and so never receives null.
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and bypasses the missing-view
      // message below.
      LayoutProfileInfoBinding binding_profileView = LayoutProfileInfoBinding.bind(profileView);

      id = R.id.tvLabelSubscription;
      TextView tvLabelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubscription == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // all three views were found.
      return new FragmentUserInfoBinding((NestedScrollView) rootView, contentLayout,
          binding_profileView, tvLabelSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
