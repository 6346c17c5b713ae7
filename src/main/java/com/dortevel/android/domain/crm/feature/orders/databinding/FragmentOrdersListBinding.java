/*
 * Gives typed, final references to the views of the orders list layout, among them a RecyclerView,
 * a SwipeRefreshLayout, a TabLayout, status chips and sort controls. inflate builds the tree from
 * the fragment_orders_list resource and hands its root to bind. bind finds each required child by
 * ID in a fixed order. Either every child is found and a binding is returned, or a
 * NullPointerException names the first ID that was absent.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dortevel.android.domain.crm.feature.orders.R;

/**
 * Implements ViewBinding so code written against that interface can get the top view through
 * getRoot.
 */
public final class FragmentOrdersListBinding implements ViewBinding {
  /**
   * Private top view; it is the same object as fragmentOrdersList.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnCreateOrder;

  @NonNull
  public final Chip chipOrdersAgreement;

  @NonNull
  public final Chip chipOrdersAll;

  @NonNull
  public final Chip chipOrdersCompleted;

  /**
   * chipOrdersFilter is a separate view from the Chip fields, and bind resolves each one by its
   * own ID.
   */
  @NonNull
  public final ChipGroup chipOrdersFilter;

  @NonNull
  public final Chip chipOrdersInProgress;

  @NonNull
  public final Chip chipOrdersLeads;

  @NonNull
  public final Chip chipOrdersRejected;

  @NonNull
  public final Chip chipOrdersReview;

  /**
   * A HorizontalScrollView accepts only one direct child.
   */
  @NonNull
  public final HorizontalScrollView chipScroll;

  /**
   * Same object as rootView; it is filled by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentOrdersList;

  @NonNull
  public final ImageView ivSort;

  /**
   * Declared as AppCompatImageView, unlike ivSort, so the lookup of iv_sort_direction throws
   * ClassCastException if the view found there is not of that class.
   */
  @NonNull
  public final AppCompatImageView ivSortDirection;

  @NonNull
  public final ConstraintLayout layoutOrdersSort;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOrdersCount;

  @NonNull
  public final TextView tvSort;

  /**
   * Private so that bind is the only way to build an instance; the argument order must match
   * bind's call, since several parameters share the Chip type.
   */
  private FragmentOrdersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnCreateOrder, @NonNull Chip chipOrdersAgreement,
      @NonNull Chip chipOrdersAll, @NonNull Chip chipOrdersCompleted,
      @NonNull ChipGroup chipOrdersFilter, @NonNull Chip chipOrdersInProgress,
      @NonNull Chip chipOrdersLeads, @NonNull Chip chipOrdersRejected,
      @NonNull Chip chipOrdersReview, @NonNull HorizontalScrollView chipScroll,
      @NonNull ConstraintLayout fragmentOrdersList, @NonNull ImageView ivSort,
      @NonNull AppCompatImageView ivSortDirection, @NonNull ConstraintLayout layoutOrdersSort,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvOrders,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvOrdersCount, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.chipOrdersAgreement = chipOrdersAgreement;
    this.chipOrdersAll = chipOrdersAll;
    this.chipOrdersCompleted = chipOrdersCompleted;
    this.chipOrdersFilter = chipOrdersFilter;
    this.chipOrdersInProgress = chipOrdersInProgress;
    this.chipOrdersLeads = chipOrdersLeads;
    this.chipOrdersRejected = chipOrdersRejected;
    this.chipOrdersReview = chipOrdersReview;
    this.chipScroll = chipScroll;
    this.fragmentOrdersList = fragmentOrdersList;
    this.ivSort = ivSort;
    this.ivSortDirection = ivSortDirection;
    this.layoutOrdersSort = layoutOrdersSort;
    this.llEmptyView = llEmptyView;
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvOrdersCount = tvOrdersCount;
    this.tvSort = tvSort;
  }

  /**
   * Returns the exact view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required ID surfaces here as a NullPointerException from bind.
    return bind(root);
  }

  /**
   * All-or-nothing lookup of the required views under rootView, in declaration order.
   */
  @NonNull
  public static FragmentOrdersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block, which skips the return and falls through to the
    // throw below.
    missingId: {
      // id is set before each lookup so it names the failing view after a break; if tabLayout is
      // the first missing view, id is R.id.tabLayout.
      id = R.id.btnCreateOrder;
      // Searches the children of rootView, not the root itself; a view of the wrong class under
      // this ID throws ClassCastException here.
      FloatingActionButton btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.chip_orders_agreement;
      Chip chipOrdersAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersAgreement == null) {
        break missingId;
      }

      id = R.id.chip_orders_all;
      Chip chipOrdersAll = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersAll == null) {
        break missingId;
      }

      id = R.id.chip_orders_completed;
      Chip chipOrdersCompleted = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersCompleted == null) {
        break missingId;
      }

      id = R.id.chip_orders_filter;
      ChipGroup chipOrdersFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersFilter == null) {
        break missingId;
      }

      id = R.id.chip_orders_in_progress;
      Chip chipOrdersInProgress = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersInProgress == null) {
        break missingId;
      }

      id = R.id.chip_orders_leads;
      Chip chipOrdersLeads = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersLeads == null) {
        break missingId;
      }

      id = R.id.chip_orders_rejected;
      Chip chipOrdersRejected = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersRejected == null) {
        break missingId;
      }

      id = R.id.chip_orders_review;
      Chip chipOrdersReview = ViewBindings.findChildViewById(rootView, id);
      if (chipOrdersReview == null) {
        break missingId;
      }

      id = R.id.chip_scroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      // The root is never found by a child search, so it is cast directly.
      ConstraintLayout fragmentOrdersList = (ConstraintLayout) rootView;

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_sort_direction;
      AppCompatImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      id = R.id.layout_orders_sort;
      ConstraintLayout layoutOrdersSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdersSort == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_orders_count;
      TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Runs only when every lookup above found its view.
      return new FragmentOrdersListBinding((ConstraintLayout) rootView, btnCreateOrder,
          chipOrdersAgreement, chipOrdersAll, chipOrdersCompleted, chipOrdersFilter,
          chipOrdersInProgress, chipOrdersLeads, chipOrdersRejected, chipOrdersReview, chipScroll,
          fragmentOrdersList, ivSort, ivSortDirection, layoutOrdersSort, llEmptyView, rvOrders,
          swipeRefreshLayout, tabLayout, tvOrdersCount, tvSort);
    }
    // Turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
