/*
 * Gives typed access to the three children of the fragment_marketplace_flow layout, whose root is
 * a CoordinatorLayout. The inflate overloads create the layout and pass its root to bind. bind
 * looks up the new-order button, the tab layout and the pager in that order, then either builds
 * the holder or throws, naming the first missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dortevel.android.R;

public final class FragmentMarketplaceFlowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnNewOrder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMarketplaceFlowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnNewOrder, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNewOrder = btnNewOrder;
    this.tabLayout = tabLayout;
    // All four fields are final, so the holder keeps the views found at bind time for its whole
    // life.
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is neither attached nor given a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes layout params, and addView does the
    // attaching so that bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_marketplace_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceFlowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search only the root's children, not the root itself, so btnNewOrder must sit
      // below the CoordinatorLayout.
      id = R.id.btnNewOrder;
      FloatingActionButton btnNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnNewOrder == null) {
        break missingId;
      }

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

      // The cast to CoordinatorLayout runs only once all three lookups have succeeded.
      return new FragmentMarketplaceFlowBinding((CoordinatorLayout) rootView, btnNewOrder,
          tabLayout, viewPager);
    }
    // id still holds the failed lookup. If tabLayout and viewPager are both missing, only
    // tabLayout is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
