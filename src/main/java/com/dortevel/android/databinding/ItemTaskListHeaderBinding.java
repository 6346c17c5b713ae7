/*
 * Binds the header of a task list: a horizontally scrolling chip group with five filter chips, a
 * sort label with a direction icon, and a task count, all under a ConstraintLayout root. inflate
 * produces the view tree, and bind resolves every child by id in a fixed order, so a header
 * binding exists only when each of those views was found. taskPageLayout is not looked up by id
 * but is the root itself, so it and getRoot() return the same view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dortevel.android.R;

public final class ItemTaskListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView chipScroll;

  /**
   * Group that holds the filter chips; the five Chip fields below are looked up by id from the
   * root, not through this group, so each need only exist somewhere under rootView.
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
  public final AppCompatImageView ivSortDirection;

  @NonNull
  public final ConstraintLayout taskPageLayout;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvTasksCount;

  private ItemTaskListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView chipScroll, @NonNull ChipGroup chipTasks,
      @NonNull Chip chipTasksAll, @NonNull Chip chipTasksFavorites, @NonNull Chip chipTasksFromMe,
      @NonNull Chip chipTasksMe, @NonNull Chip chipTasksMyUnit,
      @NonNull AppCompatImageView ivSortDirection, @NonNull ConstraintLayout taskPageLayout,
      @NonNull AppCompatTextView tvSort, @NonNull AppCompatTextView tvTasksCount) {
    this.rootView = rootView;
    this.chipScroll = chipScroll;
    this.chipTasks = chipTasks;
    this.chipTasksAll = chipTasksAll;
    this.chipTasksFavorites = chipTasksFavorites;
    this.chipTasksFromMe = chipTasksFromMe;
    this.chipTasksMe = chipTasksMe;
    this.chipTasksMyUnit = chipTasksMyUnit;
    this.ivSortDirection = ivSortDirection;
    this.taskPageLayout = taskPageLayout;
    this.tvSort = tvSort;
    this.tvTasksCount = tvTasksCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params without attaching; attaching is done by addView, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_task_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and a break leaves it on the view that was null. For a
    // missing chip_tasks_me, chip_scroll through chip_tasks_from_me were found, the message names
    // chip_tasks_me, and chip_tasks_my_unit onward are never checked.
    int id;
    missingId: {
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

      id = R.id.iv_sort_direction;
      AppCompatImageView ivSortDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDirection == null) {
        break missingId;
      }

      // The root is cast here, between the iv_sort_direction and tv_sort lookups, without changing
      // id, so a wrong root type fails with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout taskPageLayout = (ConstraintLayout) rootView;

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

      return new ItemTaskListHeaderBinding((ConstraintLayout) rootView, chipScroll, chipTasks,
          chipTasksAll, chipTasksFavorites, chipTasksFromMe, chipTasksMe, chipTasksMyUnit,
          ivSortDirection, taskPageLayout, tvSort, tvTasksCount);
    }
    // getResourceName turns the numeric id into its resource name, so the exception identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
