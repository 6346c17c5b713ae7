/*
 * Holds typed references into the storage list layout. Its CoordinatorLayout root contains a
 * RecyclerView, an empty-state TextView, a SwipeRefreshLayout, a count TextView and an included
 * error view, which is exposed as its own ErrorViewBinding. The inflate overloads build the view
 * tree and pass it to bind. bind finds each child in a fixed order, wraps the included error view,
 * and fails on the first one missing, so a constructed instance has every field set.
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

public final class FragmentStorageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TextView emptyView;

  /**
   * This field is a nested binding rather than a View; the included layout's root and inner views
   * are reached through it.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFilesCount;

  private FragmentStorageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView attachments, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFilesCount) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilesCount = tvFilesCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. Passing attachToParent
    // true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // The include is looked up as a plain View by its include id, then wrapped so that its inner
      // views are reached through errorView rather than through this class.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The wrap happens before the remaining lookups, so ErrorViewBinding.bind runs even when a
      // later view such as swipeRefreshLayout turns out to be missing.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The layout id is tv_files_count while the field is tvFilesCount; if the view is missing,
      // it is reported under the id's resource name.
      id = R.id.tv_files_count;
      TextView tvFilesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesCount == null) {
        break missingId;
      }

      // The cast ties this class to a layout whose root is a CoordinatorLayout; any other root
      // fails here with a ClassCastException.
      return new FragmentStorageBinding((CoordinatorLayout) rootView, attachments, emptyView,
          binding_errorView, swipeRefreshLayout, tvFilesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
