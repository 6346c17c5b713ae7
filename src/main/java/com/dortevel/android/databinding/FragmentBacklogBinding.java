/*
 * Wraps the backlog screen's layout so callers get typed references to its views instead of
 * searching for them each time. Either inflate overload builds the tree from
 * R.layout.fragment_backlog and hands its root to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind resolves each required child by id and passes them all to the private
 * constructor, so a binding either has every field set or is never created. After that nothing
 * changes: every field is final, and getRoot returns the same CoordinatorLayout on each call.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentBacklogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; bind
   * stores the same object in fragmentBacklogLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddTask;

  @NonNull
  public final HorizontalScrollView chipScroll;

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

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot refer to the
   * same layout.
   */
  @NonNull
  public final CoordinatorLayout fragmentBacklogLayout;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTasksCount;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup has returned
   * non-null.
   */
  private FragmentBacklogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddTask, @NonNull HorizontalScrollView chipScroll,
      @NonNull ChipGroup chipTasks, @NonNull Chip chipTasksAll,
      @NonNull Chip chipTasksFavorites, @NonNull Chip chipTasksFromMe, @NonNull Chip chipTasksMe,
      @NonNull Chip chipTasksMyUnit, @NonNull TextView emptyView,
      @NonNull CoordinatorLayout fragmentBacklogLayout, @NonNull RecyclerView rvTasks,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvTasksCount) {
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
    this.fragmentBacklogLayout = fragmentBacklogLayout;
    this.rvTasks = rvTasks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTasksCount = tvTasksCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false even when the caller asked to attach, so this
    // returns the layout's own root rather than the parent, and bind can cast it. The parent is
    // still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_backlog, parent, false);
    // A true flag with a null parent throws NullPointerException here; the annotation does not
    // prevent that call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported. For example, if chip_tasks_all is absent, the three
   * lookups before it succeed, id is left as R.id.chip_tasks_all, and the break skips the rest.
   */
  @NonNull
  public static FragmentBacklogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the one error path below, with id still
    // holding the id that failed. Reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.btnAddTask;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is cast to the declared type, so a view with the right id but another class
      // throws ClassCastException instead of giving null.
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

      // Cast rather than searched for, so this step never takes the missing-id path; a root that
      // is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout fragmentBacklogLayout = (CoordinatorLayout) rootView;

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

      id = R.id.tv_tasks_count;
      AppCompatTextView tvTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksCount == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as
      // fragmentBacklogLayout.
      return new FragmentBacklogBinding((CoordinatorLayout) rootView, btnAddTask, chipScroll,
          chipTasks, chipTasksAll, chipTasksFavorites, chipTasksFromMe, chipTasksMe, chipTasksMyUnit,
          emptyView, fragmentBacklogLayout, rvTasks, swipeRefreshLayout, tvTasksCount);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view; in the example above it ends in id/chip_tasks_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also passes out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
