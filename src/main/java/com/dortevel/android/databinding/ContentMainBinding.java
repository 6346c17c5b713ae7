/*
 * Binds the content_main screen layout. Its ConstraintLayout root holds a banner container, a
 * bottom navigation bar, a fragment host, a progress bar and three included sub-layouts. inflate
 * builds the tree and defers to bind. bind resolves the seven children in a fixed order. For each
 * included sub-layout, it passes the view it found to that sub-layout's own bind, so callers reach
 * the sub-layout's children through a nested binding object. bind returns only after every lookup
 * succeeds, and otherwise throws, naming the first absent id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dortevel.android.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final BottomNavigationView bottomMenu;

  /**
   * Holds the nested binding built from the view found under join_department_info, not that view
   * directly.
   */
  @NonNull
  public final ViewBannerJoinInfoBinding joinDepartmentInfo;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  @NonNull
  public final NotFoundViewBinding notFoundLayout;

  @NonNull
  public final PermissionDeniedViewBinding permissionDeniedLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull BottomNavigationView bottomMenu,
      @NonNull ViewBannerJoinInfoBinding joinDepartmentInfo,
      @NonNull FragmentContainerView navHostFragmentContentMain,
      @NonNull NotFoundViewBinding notFoundLayout,
      @NonNull PermissionDeniedViewBinding permissionDeniedLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomMenu = bottomMenu;
    this.joinDepartmentInfo = joinDepartmentInfo;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.notFoundLayout = notFoundLayout;
    this.permissionDeniedLayout = permissionDeniedLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that bind gets the
    // content_main root and not the parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Any null lookup breaks out of this labeled block, past the return, to the throw that reports
    // the current id.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      BottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.join_department_info;
      // Included sub-layouts are looked up as plain View; typed access to their children comes
      // from the nested binding built right after.
      View joinDepartmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (joinDepartmentInfo == null) {
        break missingId;
      }
      // The null check above guarantees the sub-binding gets a real view. If a later lookup fails,
      // this object is discarded, because bind throws instead of returning.
      ViewBannerJoinInfoBinding binding_joinDepartmentInfo = ViewBannerJoinInfoBinding.bind(joinDepartmentInfo);

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.not_found_layout;
      View notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }
      // Built in the same way as the join_department_info binding, from the view found under
      // not_found_layout.
      NotFoundViewBinding binding_notFoundLayout = NotFoundViewBinding.bind(notFoundLayout);

      id = R.id.permission_denied_layout;
      View permissionDeniedLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedLayout == null) {
        break missingId;
      }
      // This is the last of the three nested bindings; only progressBar remains to be found after
      // it.
      PermissionDeniedViewBinding binding_permissionDeniedLayout = PermissionDeniedViewBinding.bind(permissionDeniedLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, bannerContainer, bottomMenu,
          binding_joinDepartmentInfo, navHostFragmentContentMain, binding_notFoundLayout,
          binding_permissionDeniedLayout, progressBar);
    }
    // For example, if progressBar is absent, the first six lookups and all three nested bindings
    // succeed. Then id is R.id.progressBar, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
