/*
 * Binds the rating info layout, whose root is a NestedScrollView with a content layout, a progress
 * bar, a feedback RecyclerView and a nested profile section. bind resolves the four child ids in
 * order and throws on the first one missing. The view under profile_rotation is wrapped by
 * LayoutProfileRationBinding.bind, so its inner views are reached through profileRotation.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentRatingInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * A nested binding created from the view found under profile_rotation, not that view itself.
   */
  @NonNull
  public final LayoutProfileRationBinding profileRotation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFeedback;

  private FragmentRatingInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull LayoutProfileRationBinding profileRotation,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.profileRotation = profileRotation;
    this.progressBar = progressBar;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets matching LayoutParams and bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_rating_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.profile_rotation;
      // Looked up as a plain View, with its binding created only after the null check; a missing
      // one is therefore reported under this id.
      View profileRotation = ViewBindings.findChildViewById(rootView, id);
      if (profileRotation == null) {
        break missingId;
      }
      LayoutProfileRationBinding binding_profileRotation = LayoutProfileRationBinding.bind(profileRotation);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentRatingInfoBinding((NestedScrollView) rootView, contentLayout,
          binding_profileRotation, progressBar, rvFeedback);
    }
    // Converts the failing int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
