/*
 * Gives typed, non-null access to the child views of the fragment_orders layout; the
 * CoordinatorLayout root is exposed through getRoot and also as fragmentOrdersLayout. inflate
 * builds the view tree and passes its root to bind, while a caller that already holds a tree calls
 * bind directly. bind looks up seventeen children in a fixed order and wraps the included error
 * view in its own binding. It then returns one immutable instance holding all of them, or throws
 * on the first id it cannot resolve.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

/**
 * Представление экрана с заказами
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnNewOrder;

  @NonNull
  public final Chip chipOrdersAll;

  @NonNull
  public final Chip chipOrdersFavorites;

  @NonNull
  public final Chip chipOrdersFromMe;

  @NonNull
  public final Chip chipOrdersIControl;

  @NonNull
  public final Chip chipOrdersMyCurrent;

  @NonNull
  public final TextView controllersCount;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final CoordinatorLayout fragmentOrdersLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ChipGroup groupShortFilters;

  @NonNull
  public final AppCompatImageView ivSortDirection;

  @NonNull
  public final LinearLayoutCompat layoutControllers;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvOrdersCount;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnNewOrder, @NonNull Chip chipOrdersAll,
      @NonNull Chip chipOrdersFavorites, @NonNull Chip chipOrdersFromMe,
      @NonNull Chip chipOrdersIControl, @NonNull Chip chipOrdersMyCurrent,
      @NonNull TextView controllersCount, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView, @NonNull CoordinatorLayout fragmentOrdersLayout,
      @NonNull FrameLayout frameLayout2, @NonNull ChipGroup groupShortFilters,
      @NonNull AppCompatImageView ivSortDirection, @NonNull LinearLayoutCompat layoutControllers,
      @NonNull RecyclerView rvOrders, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvOrdersCount, @NonNull AppCompatTextView tvSort) {
    this.rootView = rootView;
    this.btnNewOrder = btnNewOrder;
    this.chipOrdersAll = chipOrdersAll;
    this.chipOrdersFavorites = chipOrdersFavorites;
    this.chipOrdersFromMe = chipOrdersFromMe;
    this.chipOrdersIControl = chipOrdersIControl;
    this.chipOrdersMyCurrent = chipOrdersMyCurrent;
    this.controllersCount = controllersCount;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fragmentOrdersLayout = fragmentOrdersLayout;
    this.frameLayout2 = frameLayout2;
    this.groupShortFilters = groupShortFilters;
    this.ivSortDirection = ivSortDirection;
    this.layoutControllers = layoutControllers;
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOrdersCount = tvOrdersCount;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching. The
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Each lookup walks the direct children of rootView and searches each child's subtree in
      // order. A view is found at any depth but never matches the root itself. If two descendants
      // share an id, the one under the earlier child is returned.
      id = R.id.btnNewOrder;
      FloatingActionButton btnNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnNewOrder == null) {
        break missingId;
      }

      id = R.id.chip_orders_all;
      Chip chipOrdersAll = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersAll == null) {
        break missingId;
      }

      id = R.id.chip_orders_favorites;
      Chip chipOrdersFavorites = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersFavorites == null) {
        break missingId;
      }

      id = R.id.chip_orders_from_me;
      Chip chipOrdersFromMe = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersFromMe == null) {
        break missingId;
      }

      id = R.id.chip_orders_i_control;
      Chip chipOrdersIControl = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersIControl == null) {
        break missingId;
      }

      id = R.id.chip_orders_my_current;
      Chip chipOrdersMyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersMyCurrent == null) {
        break missingId;
      }

      id = R.id.controllersCount;
      TextView controllersCount = ViewBindings.findChildViewById(rootView, id);
      if (controllersCount == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Only the resulting binding is kept; the raw child view is not stored in a field of its
      // own.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // The root is taken directly rather than searched for, which is why it has no null check.
      // The cast throws ClassCastException if the view is not a CoordinatorLayout.
      CoordinatorLayout fragmentOrdersLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.group_short_filters;
      ChipGroup groupShortFilters = ViewBindings.findChildViewById(rootView, id);
      if (groupShortFilters == null) {
        break missingId;
      }

      id = R.id.iv_sort_direction;
      AppCompatImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      id = R.id.layoutControllers;
      LinearLayoutCompat layoutControllers = ViewBindings.findChildViewById(rootView, id);
      if (layoutControllers == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_orders_count;
      AppCompatTextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every field of the new instance is
      // non-null.
      return new FragmentOrdersBinding((CoordinatorLayout) rootView, btnNewOrder, chipOrdersAll,
          chipOrdersFavorites, chipOrdersFromMe, chipOrdersIControl, chipOrdersMyCurrent,
          controllersCount, emptyView, binding_errorView, fragmentOrdersLayout, frameLayout2,
          groupShortFilters, ivSortDirection, layoutControllers, rvOrders, swipeRefreshLayout,
          tvOrdersCount, tvSort);
    }
    // id holds the last value assigned before the break, so only the first missing view is
    // reported. For example, if the five chips resolve but controllersCount is absent, later views
    // are never checked and the message ends with the resource name of controllersCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
