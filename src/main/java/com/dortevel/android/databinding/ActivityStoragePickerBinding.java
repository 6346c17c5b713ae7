/*
 * Gives typed access to the activity_storage_picker layout: a CoordinatorLayout root holding a
 * RecyclerView, an empty-state text view, a SwipeRefreshLayout and two included sub-layouts.
 * inflate feeds bind, which finds each child by id in order. For the two included children, bind
 * wraps the found view in its own binding before continuing. A missing id ends the lookups and is
 * reported through a NullPointerException naming the resource.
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

public final class ActivityStoragePickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TextView emptyView;

  /**
   * Holds a nested binding built from the child with the errorView id, not the view itself.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private ActivityStoragePickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView attachments, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoragePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoragePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storage_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoragePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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
      // Kept as a plain View because only the nested binding built from it is stored.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure raised inside ErrorViewBinding.bind surfaces
      // ahead of a missing swipeRefreshLayout or toolbarContainer.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Same pattern for the toolbar include. If this nested bind throws, control never reaches
      // the outer message below.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // Stores the two nested bindings rather than the raw views found above.
      return new ActivityStoragePickerBinding((CoordinatorLayout) rootView, attachments, emptyView,
          binding_errorView, swipeRefreshLayout, binding_toolbarContainer);
    }
    // Example: with only swipeRefreshLayout absent, the errorView binding is already built and
    // then dropped, id is R.id.swipeRefreshLayout, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
