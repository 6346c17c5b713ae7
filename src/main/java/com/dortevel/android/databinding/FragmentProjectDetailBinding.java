/*
 * Binds the project detail layout: a TabLayout, a ViewPager2, and two nested layouts found under
 * not_found_layout and permission_denied_layout. bind looks up each child in order. For the two
 * nested layouts it passes the found view to that layout's own binding class instead of storing
 * the raw view, so their inner views are reached through notFoundLayout and
 * permissionDeniedLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dortevel.android.R;

public final class FragmentProjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; it was built by NotFoundViewBinding.bind from the
   * view found under not_found_layout.
   */
  @NonNull
  public final NotFoundViewBinding notFoundLayout;

  @NonNull
  public final PermissionDeniedViewBinding permissionDeniedLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NotFoundViewBinding notFoundLayout,
      @NonNull PermissionDeniedViewBinding permissionDeniedLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.notFoundLayout = notFoundLayout;
    this.permissionDeniedLayout = permissionDeniedLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets matching LayoutParams and
    // inflate still returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.not_found_layout;
      // Looked up as a plain View because only its binding class deals with its type; that class's
      // bind runs only after this null check passes.
      View notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }
      NotFoundViewBinding binding_notFoundLayout = NotFoundViewBinding.bind(notFoundLayout);

      id = R.id.permission_denied_layout;
      View permissionDeniedLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedLayout == null) {
        break missingId;
      }
      PermissionDeniedViewBinding binding_permissionDeniedLayout = PermissionDeniedViewBinding.bind(permissionDeniedLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Receives the nested bindings rather than the raw views found for the two nested layouts.
      return new FragmentProjectDetailBinding((LinearLayout) rootView, binding_notFoundLayout,
          binding_permissionDeniedLayout, tabLayout, viewPager);
    }
    // Names the first id, in the order checked above, that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
