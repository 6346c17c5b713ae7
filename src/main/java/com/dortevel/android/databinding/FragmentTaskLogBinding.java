/*
 * Wraps the fragment_task_log layout, whose root must be a CoordinatorLayout, in typed references
 * to its empty-state text, error view, list and swipe-to-refresh container. inflate inflates the
 * layout and hands the root to bind. bind finds each required child in a fixed order and throws on
 * the first one absent. The error child is not stored as a raw view but as a nested
 * ErrorViewBinding.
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

public final class FragmentTaskLogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Holds the nested binding built from the error child view, not the view itself.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RecyclerView rvTaskLog;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTaskLogBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView, @NonNull RecyclerView rvTaskLog,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvTaskLog = rvTaskLog;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent,
    // because the view is added manually right after.
    View root = inflater.inflate(R.layout.fragment_task_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Looked up as a plain View because it is only passed on to ErrorViewBinding.bind. A null is
      // reported here, before that call is made.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.rv_task_log;
      RecyclerView rvTaskLog = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskLog == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new FragmentTaskLogBinding((CoordinatorLayout) rootView, emptyView, binding_errorView,
          rvTaskLog, swipeRefreshLayout);
    }
    // id holds the last id tried, so the message names the first missing view. For example, if the
    // list is absent, the message names R.id.rv_task_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
