/*
 * Holds typed references to the views of the fragment_asset_attachments layout, whose root must be
 * a CoordinatorLayout. bind looks up emptyView, then the errorView container, which it immediately
 * binds through ErrorViewBinding.bind. It then checks filesRecycler, casts the root, and finally
 * checks swipeRefreshLayout. A binding is returned only when all of these succeed, so every field
 * holds a view from the tree that was bound.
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

public final class FragmentAssetAttachmentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * A nested ErrorViewBinding whose root is the view found under R.id.errorView, giving access to
   * its btnRepeat and tvError.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final CoordinatorLayout fragmentAssetAttachmentsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAssetAttachmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorViewBinding errorView,
      @NonNull RecyclerView filesRecycler,
      @NonNull CoordinatorLayout fragmentAssetAttachmentsLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.filesRecycler = filesRecycler;
    this.fragmentAssetAttachmentsLayout = fragmentAssetAttachmentsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; addView below attaches the root only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_asset_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetAttachmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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
      // ErrorViewBinding.bind runs its own checks on this view. A missing btnRepeat or tvError
      // inside it throws that class's NullPointerException, and a non-ConstraintLayout errorView
      // throws ClassCastException, both before filesRecycler is looked up.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.filesRecycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched; a
      // non-CoordinatorLayout root throws ClassCastException here, before swipeRefreshLayout is
      // checked.
      CoordinatorLayout fragmentAssetAttachmentsLayout = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root for getRoot and once as
      // fragmentAssetAttachmentsLayout.
      return new FragmentAssetAttachmentsBinding((CoordinatorLayout) rootView, emptyView,
          binding_errorView, filesRecycler, fragmentAssetAttachmentsLayout, swipeRefreshLayout);
    }
    // For example, with emptyView, errorView and filesRecycler present but swipeRefreshLayout
    // absent, id is R.id.swipeRefreshLayout, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
