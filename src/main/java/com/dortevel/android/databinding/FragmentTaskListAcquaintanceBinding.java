/*
 * Gives typed access to the acquaintance task list layout: a ConstraintLayout root holding two
 * RecyclerViews and three TextViews. inflate builds R.layout.fragment_task_list_acquaintance and
 * hands the top view to bind. bind looks up each child in turn and, on success, passes them with
 * the root to the private constructor. The first id not found ends the search and is reported in a
 * NullPointerException, so no instance ever has a null field.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentTaskListAcquaintanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentTaskListAcquaintanceLayout;

  @NonNull
  public final TextView taskAcquaintanceInitiator;

  @NonNull
  public final TextView taskAcquaintanceInitiatorTitle;

  /**
   * This class sets no adapter on either RecyclerView; whatever fills these lists is attached by
   * the caller.
   */
  @NonNull
  public final RecyclerView taskListAcquaintanceRecyclerView;

  @NonNull
  public final TextView taskListAcquaintanceTitle;

  @NonNull
  public final RecyclerView taskListFilesRecyclerView;

  private FragmentTaskListAcquaintanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentTaskListAcquaintanceLayout,
      @NonNull TextView taskAcquaintanceInitiator,
      @NonNull TextView taskAcquaintanceInitiatorTitle,
      @NonNull RecyclerView taskListAcquaintanceRecyclerView,
      @NonNull TextView taskListAcquaintanceTitle,
      @NonNull RecyclerView taskListFilesRecyclerView) {
    this.rootView = rootView;
    this.fragmentTaskListAcquaintanceLayout = fragmentTaskListAcquaintanceLayout;
    this.taskAcquaintanceInitiator = taskAcquaintanceInitiator;
    this.taskAcquaintanceInitiatorTitle = taskAcquaintanceInitiatorTitle;
    this.taskListAcquaintanceRecyclerView = taskListAcquaintanceRecyclerView;
    this.taskListAcquaintanceTitle = taskListAcquaintanceTitle;
    this.taskListFilesRecyclerView = taskListFilesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListAcquaintanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListAcquaintanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's top view, which bind expects; when
    // attaching is asked for, addView does it afterward, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_list_acquaintance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListAcquaintanceBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // This field is the root itself, not a looked-up child, so it needs no null check and is the
      // same object getRoot returns; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException before any lookup.
      ConstraintLayout fragmentTaskListAcquaintanceLayout = (ConstraintLayout) rootView;

      id = R.id.taskAcquaintanceInitiator;
      TextView taskAcquaintanceInitiator = ViewBindings.findChildViewById(rootView, R.id.taskAcquaintanceInitiator);
      if (taskAcquaintanceInitiator == null) {
        break missingId;
      }

      id = R.id.taskAcquaintanceInitiatorTitle;
      TextView taskAcquaintanceInitiatorTitle = ViewBindings.findChildViewById(rootView, R.id.taskAcquaintanceInitiatorTitle);
      if (taskAcquaintanceInitiatorTitle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both RecyclerViews are missing, the error
      // names taskListAcquaintanceRecyclerView, because it is checked before
      // taskListFilesRecyclerView.
      id = R.id.taskListAcquaintanceRecyclerView;
      RecyclerView taskListAcquaintanceRecyclerView = ViewBindings.findChildViewById(rootView, R.id.taskListAcquaintanceRecyclerView);
      if (taskListAcquaintanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskListAcquaintanceTitle;
      TextView taskListAcquaintanceTitle = ViewBindings.findChildViewById(rootView, R.id.taskListAcquaintanceTitle);
      if (taskListAcquaintanceTitle == null) {
        break missingId;
      }

      id = R.id.taskListFilesRecyclerView;
      RecyclerView taskListFilesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.taskListFilesRecyclerView);
      if (taskListFilesRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed twice, once as rootView
      // and once as fragmentTaskListAcquaintanceLayout.
      return new FragmentTaskListAcquaintanceBinding((ConstraintLayout) rootView,
          fragmentTaskListAcquaintanceLayout, taskAcquaintanceInitiator,
          taskAcquaintanceInitiatorTitle, taskListAcquaintanceRecyclerView, taskListAcquaintanceTitle,
          taskListFilesRecyclerView);
    }
    // id is whichever of the five child ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
