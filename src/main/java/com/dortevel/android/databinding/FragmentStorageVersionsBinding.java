/*
 * Binds the storage versions list layout. Its CoordinatorLayout root holds a versions
 * RecyclerView, an empty-state TextView, a SwipeRefreshLayout and an included error view, which is
 * wrapped as an ErrorViewBinding. bind walks the children in the order emptyView, errorView,
 * swipeRefreshLayout, versions and throws naming the first id it cannot find. Both inflate
 * overloads end in bind, so every returned instance has all four fields set.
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

public final class FragmentStorageVersionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * This field is a nested binding rather than a View; the included layout's root and inner views
   * are reached through this object.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView versions;

  private FragmentStorageVersionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorViewBinding errorView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView versions) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.versions = versions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageVersionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageVersionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens below. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_storage_versions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageVersionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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
      // Only the include's root is looked up here; its inner views are left to
      // ErrorViewBinding.bind, which runs before swipeRefreshLayout and versions are checked.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.versions;
      RecyclerView versions = ViewBindings.findChildViewById(rootView, id);
      if (versions == null) {
        break missingId;
      }

      // The cast ties this binding to a CoordinatorLayout root; any other root type fails with a
      // ClassCastException.
      return new FragmentStorageVersionsBinding((CoordinatorLayout) rootView, emptyView,
          binding_errorView, swipeRefreshLayout, versions);
    }
    // If only versions is missing, id still holds R.id.versions from the last assignment, so the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
