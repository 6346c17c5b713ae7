/*
 * Binds the fragment_sprint layout: an add button, a sprint list inside a pull-to-refresh
 * container, a count text, an empty-state text and an included error section. inflate creates the
 * tree and passes its root to bind. bind resolves each child in order, wraps the error section in
 * its own ErrorViewBinding, and throws naming the first child it cannot find. The
 * CoordinatorLayout root is available through getRoot and as fragmentSprintLayout, which are the
 * same object.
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

public final class FragmentSprintBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddSprint;

  @NonNull
  public final TextView emptyView;

  /**
   * A nested binding rather than a view; the error section's own children are reached through it.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final CoordinatorLayout fragmentSprintLayout;

  @NonNull
  public final RecyclerView sprints;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSprintsCount;

  private FragmentSprintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddSprint, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView, @NonNull CoordinatorLayout fragmentSprintLayout,
      @NonNull RecyclerView sprints, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvSprintsCount) {
    this.rootView = rootView;
    this.btnAddSprint = btnAddSprint;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fragmentSprintLayout = fragmentSprintLayout;
    this.sprints = sprints;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSprintsCount = tvSprintsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the result; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSprintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnAddSprint;
      FloatingActionButton btnAddSprint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSprint == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Fetched first as a plain View, so its absence is reported with this binding's id before it
      // is handed to ErrorViewBinding.bind.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Any exception thrown inside ErrorViewBinding.bind propagates directly from here, not
      // through the missingId message below.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // Cast without a check once three lookups have succeeded; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout fragmentSprintLayout = (CoordinatorLayout) rootView;

      id = R.id.sprints;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView sprints = ViewBindings.findChildViewById(rootView, id);
      if (sprints == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sprints_count;
      TextView tvSprintsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSprintsCount == null) {
        break missingId;
      }

      // The wrapped ErrorViewBinding is stored, not the raw errorView.
      return new FragmentSprintBinding((CoordinatorLayout) rootView, btnAddSprint, emptyView,
          binding_errorView, fragmentSprintLayout, sprints, swipeRefreshLayout, tvSprintsCount);
    }
    // id still names the lookup that failed, for example tv_sprints_count if all earlier children
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
