/*
 * Wraps the fragment_tasks layout in typed references to the task list screen. It covers an add
 * button, a scrollable row of filter chips with each chip exposed on its own, an empty-state text,
 * sort label and direction icon, a task count, the list, and its swipe-to-refresh container.
 * inflate inflates the layout and passes the root to bind. bind resolves fourteen children by id
 * in declaration order and stops at the first one missing. The root CoordinatorLayout is kept as
 * the private rootView and also published as taskPageLayout, both referencing one view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddTask;

  @NonNull
  public final HorizontalScrollView chipScroll;

  /**
   * A ChipGroup reference. The five chip fields below are looked up separately by their own ids,
   * so callers reach each chip directly.
   */
  @NonNull
  public final ChipGroup chipTasks;

  @NonNull
  public final Chip chipTasksAll;

  @NonNull
  public final Chip chipTasksFavorites;

  @NonNull
  public final Chip chipTasksFromMe;

  @NonNull
  public final Chip chipTasksMe;

  @NonNull
  public final Chip chipTasksMyUnit;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final AppCompatImageView ivSortDirection;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the same object as rootView, obtained by casting the root instead of by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout taskPageLayout;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvTasksCount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentTasksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddTask, @NonNull HorizontalScrollView chipScroll,
      @NonNull ChipGroup chipTasks, @NonNull Chip chipTasksAll, @NonNull Chip chipTasksFavorites,
      @NonNull Chip chipTasksFromMe, @NonNull Chip chipTasksMe, @NonNull Chip chipTasksMyUnit,
      @NonNull TextView emptyView, @NonNull AppCompatImageView ivSortDirection,
      @NonNull RecyclerView rvTasks, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CoordinatorLayout taskPageLayout, @NonNull AppCompatTextView tvSort,
      @NonNull AppCompatTextView tvTasksCount) {
    this.rootView = rootView;
    this.btnAddTask = btnAddTask;
    this.chipScroll = chipScroll;
    this.chipTasks = chipTasks;
    this.chipTasksAll = chipTasksAll;
    this.chipTasksFavorites = chipTasksFavorites;
    this.chipTasksFromMe = chipTasksFromMe;
    this.chipTasksMe = chipTasksMe;
    this.chipTasksMyUnit = chipTasksMyUnit;
    this.emptyView = emptyView;
    this.ivSortDirection = ivSortDirection;
    this.rvTasks = rvTasks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskPageLayout = taskPageLayout;
    this.tvSort = tvSort;
    this.tvTasksCount = tvTasksCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root are dropped, and the caller
    // must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToRoot stays false and addView
    // attaches below, so attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labeled block, skipping the return, with id still holding
    // the failing id. Because lookups stop at the first null, only one missing view is ever
    // reported. For example, if chip_tasks_me and tv_sort are both absent, the exception names
    // chip_tasks_me and tv_sort is never looked up.
    missingId: {
      id = R.id.btnAddTask;
      FloatingActionButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.chip_scroll;
      HorizontalScrollView chipScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipScroll == null) {
        break missingId;
      }

      id = R.id.chip_tasks;
      ChipGroup chipTasks = ViewBindings.findChildViewById(rootView, id);
      if (chipTasks == null) {
        break missingId;
      }

      id = R.id.chip_tasks_all;
      Chip chipTasksAll = ViewBindings.findChildViewById(rootView, id);
      if (chipTasksAll == null) {
        break missingId;
      }

      // Every chip is resolved from rootView, not from chipTasks. A chip with one of these ids
      // anywhere under the root satisfies the check.
      id = R.id.chip_tasks_favorites;
      Chip chipTasksFavorites = ViewBindings.findChildViewById(rootView, id);
      if (chipTasksFavorites == null) {
        break missingId;
      }

      id = R.id.chip_tasks_from_me;
      Chip chipTasksFromMe = ViewBindings.findChildViewById(rootView, id);
      if (chipTasksFromMe == null) {
        break missingId;
      }

      id = R.id.chip_tasks_me;
      Chip chipTasksMe = ViewBindings.findChildViewById(rootView, id);
      if (chipTasksMe == null) {
        break missingId;
      }

      id = R.id.chip_tasks_my_unit;
      Chip chipTasksMyUnit = ViewBindings.findChildViewById(rootView, id);
      if (chipTasksMyUnit == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_sort_direction;
      AppCompatImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup or null check. The cast comes after twelve
      // lookups, so a root of the wrong type with an earlier view missing reports the missing id,
      // while one with all twelve present throws ClassCastException here.
      CoordinatorLayout taskPageLayout = (CoordinatorLayout) rootView;

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_tasks_count;
      AppCompatTextView tvTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksCount == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. That cast cannot fail once the
      // taskPageLayout cast above has succeeded on the same object.
      return new FragmentTasksBinding((CoordinatorLayout) rootView, btnAddTask, chipScroll,
          chipTasks, chipTasksAll, chipTasksFavorites, chipTasksFromMe, chipTasksMe, chipTasksMyUnit,
          emptyView, ivSortDirection, rvTasks, swipeRefreshLayout, taskPageLayout, tvSort,
          tvTasksCount);
    }
    // getResourceName converts the numeric id left in id into its resource name, which is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
