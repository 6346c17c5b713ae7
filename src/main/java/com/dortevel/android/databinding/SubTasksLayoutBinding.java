/*
 * Wraps the sub-task section layout, whose root is a ConstraintLayout, and keeps direct references
 * to its six child views so callers skip repeated lookups. Both inflate overloads lead into the
 * three-argument inflate, which inflates R.layout.sub_tasks_layout and hands the root to bind.
 * bind resolves each child by id in a fixed order and either builds the instance or throws. All
 * fields are final and set once in the private constructor, so a binding stays tied to the view
 * tree it was built from.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class SubTasksLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSubTask;

  @NonNull
  public final ImageView addSubTaskIcon;

  @NonNull
  public final ProgressBar completedProgress;

  @NonNull
  public final TextView completedProgressValue;

  @NonNull
  public final TextView errorAddSubTask;

  @NonNull
  public final RecyclerView subTasks;

  private SubTasksLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addSubTask,
      @NonNull ImageView addSubTaskIcon, @NonNull ProgressBar completedProgress,
      @NonNull TextView completedProgressValue, @NonNull TextView errorAddSubTask,
      @NonNull RecyclerView subTasks) {
    this.rootView = rootView;
    this.addSubTask = addSubTask;
    this.addSubTaskIcon = addSubTaskIcon;
    this.completedProgress = completedProgress;
    this.completedProgressValue = completedProgressValue;
    this.errorAddSubTask = errorAddSubTask;
    this.subTasks = subTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTasksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTasksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while attaching stays under the flag below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sub_tasks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTasksLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is then reported.
    int id;
    missingId: {
      id = R.id.addSubTask;
      TextView addSubTask = ViewBindings.findChildViewById(rootView, id);
      if (addSubTask == null) {
        break missingId;
      }

      id = R.id.addSubTaskIcon;
      ImageView addSubTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (addSubTaskIcon == null) {
        break missingId;
      }

      id = R.id.completedProgress;
      ProgressBar completedProgress = ViewBindings.findChildViewById(rootView, id);
      if (completedProgress == null) {
        break missingId;
      }

      id = R.id.completedProgressValue;
      TextView completedProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (completedProgressValue == null) {
        break missingId;
      }

      id = R.id.errorAddSubTask;
      TextView errorAddSubTask = ViewBindings.findChildViewById(rootView, id);
      if (errorAddSubTask == null) {
        break missingId;
      }

      id = R.id.subTasks;
      RecyclerView subTasks = ViewBindings.findChildViewById(rootView, id);
      if (subTasks == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new SubTasksLayoutBinding((ConstraintLayout) rootView, addSubTask, addSubTaskIcon,
          completedProgress, completedProgressValue, errorAddSubTask, subTasks);
    }
    // Turns the id of the first view not found into its resource name, in the package:type/entry
    // form, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
