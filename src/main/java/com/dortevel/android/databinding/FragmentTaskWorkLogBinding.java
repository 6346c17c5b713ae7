/*
 * Wraps the fragment_task_work_log layout in typed references to an add button, the list of items,
 * a swipe-to-refresh container and an empty-state text. inflate inflates the layout and passes the
 * root to bind. bind resolves the children in order and throws naming the first one absent. The
 * root CoordinatorLayout is exposed twice: privately through getRoot and publicly as
 * fragmentTaskWorkLogJournalLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dortevel.android.R;

public final class FragmentTaskWorkLogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddTask;

  /**
   * This is the same object as rootView, taken from the root itself by a cast rather than found by
   * id.
   */
  @NonNull
  public final CoordinatorLayout fragmentTaskWorkLogJournalLayout;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewEmpty;

  private FragmentTaskWorkLogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddTask,
      @NonNull CoordinatorLayout fragmentTaskWorkLogJournalLayout, @NonNull RecyclerView items,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.btnAddTask = btnAddTask;
    this.fragmentTaskWorkLogJournalLayout = fragmentTaskWorkLogJournalLayout;
    this.items = items;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not applied, and the caller has to attach
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create layout params. Attaching is done by addView
    // below, so attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_work_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskWorkLogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the labeled block with id still set to that lookup's id, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.btnAddTask;
      FloatingActionButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      // There is no lookup or null check here because the value is the root view itself. This cast
      // runs only after btnAddTask is found, so a wrong root type surfaces as ClassCastException
      // only when that button exists. id still holds R.id.btnAddTask here, and the next lookup
      // reassigns it before any later break can use it.
      CoordinatorLayout fragmentTaskWorkLogJournalLayout = (CoordinatorLayout) rootView;

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      return new FragmentTaskWorkLogBinding((CoordinatorLayout) rootView, btnAddTask,
          fragmentTaskWorkLogJournalLayout, items, swipeRefreshLayout, textViewEmpty);
    }
    // For example, if text_view_empty alone is missing, the three earlier checks pass and the
    // message names R.id.text_view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
