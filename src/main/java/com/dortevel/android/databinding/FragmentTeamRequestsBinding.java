/*
 * Gives typed access to the fragment_team_requests layout, whose CoordinatorLayout root holds an
 * empty-state text, a nested error view, a list and a swipe-refresh container. bind looks up each
 * view in order, wraps the error view in its own ErrorViewBinding, and throws naming the first
 * absent id. Both inflate overloads end in bind.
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

import com.dortevel.android.R;

public final class FragmentTeamRequestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * A nested binding rather than a raw View, so callers reach the error layout through this
   * holder.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final CoordinatorLayout fragmentTeamRequestsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTeamRequestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorViewBinding errorView,
      @NonNull CoordinatorLayout fragmentTeamRequestsLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fragmentTeamRequestsLayout = fragmentTeamRequestsLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamRequestsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Looked up as a plain View because it only serves as input to ErrorViewBinding.bind. The
      // null check first keeps that call from receiving null.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // No catch surrounds this call, so any exception thrown while binding the nested view leaves
      // this bind as is, instead of as the missing-view message below.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      // The root is cast for the layout field. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after emptyView and errorView were found.
      CoordinatorLayout fragmentTeamRequestsLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView and fragmentTeamRequestsLayout end up as the same CoordinatorLayout instance.
      return new FragmentTeamRequestsBinding((CoordinatorLayout) rootView, emptyView,
          binding_errorView, fragmentTeamRequestsLayout, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
