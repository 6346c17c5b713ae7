/*
 * Holds typed references to the views of the workspace controllers screen layout, so callers can
 * reach them without lookups by id. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id, wraps the included error view in its own binding,
 * and builds an immutable holder; getRoot returns the top CoordinatorLayout for use as the
 * screen's content. If a required child is missing, binding stops with a NullPointerException that
 * names the resource, so removing or renaming an id in the layout fails on the first bind.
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

public final class FragmentWorkspaceControllersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addController;

  @NonNull
  public final RecyclerView controllers;

  @NonNull
  public final TextView controllersCount;

  @NonNull
  public final TextView emptyView;

  /**
   * Included sub-layout wrapped in its own binding, so the error view's children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  /**
   * Same object as the root view, which bind casts; it is not a separate child found by id.
   */
  @NonNull
  public final CoordinatorLayout fragmentWorkspaceControllers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWorkspaceControllersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addController, @NonNull RecyclerView controllers,
      @NonNull TextView controllersCount, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView,
      @NonNull CoordinatorLayout fragmentWorkspaceControllers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addController = addController;
    this.controllers = controllers;
    this.controllersCount = controllersCount;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fragmentWorkspaceControllers = fragmentWorkspaceControllers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceControllersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML have no parent type to be built
    // for, so the caller must size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. The parent is used
    // only to build layout parameters. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_workspace_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceControllersBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out to the throw below. For example, if controllersCount is absent,
    // the block exits while id still equals R.id.controllersCount, and the first three lookups are
    // discarded.
    missingId: {
      id = R.id.addController;
      FloatingActionButton addController = ViewBindings.findChildViewById(rootView, id);
      if (addController == null) {
        break missingId;
      }

      id = R.id.controllers;
      RecyclerView controllers = ViewBindings.findChildViewById(rootView, id);
      if (controllers == null) {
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
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // The root itself is exposed under this name. A root that is not a CoordinatorLayout fails
      // here with a ClassCastException.
      CoordinatorLayout fragmentWorkspaceControllers = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentWorkspaceControllersBinding((CoordinatorLayout) rootView, addController,
          controllers, controllersCount, emptyView, binding_errorView,
          fragmentWorkspaceControllers, swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
