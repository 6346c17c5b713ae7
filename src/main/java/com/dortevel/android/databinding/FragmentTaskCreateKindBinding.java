/*
 * Binds the task-kind layout: a CoordinatorLayout root, the rv_task_kind RecyclerView and the
 * NestedScrollView under the swipeRefreshLayout ID. inflate creates the views and passes the root
 * to bind. bind casts the root, then looks up the two children and throws with the name of the
 * first one missing. The finished binding only hands out these references.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentTaskCreateKindBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentTaskCreateKindLayout;

  @NonNull
  public final RecyclerView rvTaskKind;

  /**
   * Typed as NestedScrollView, so the view under this ID must be one, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  private FragmentTaskCreateKindBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentTaskCreateKindLayout, @NonNull RecyclerView rvTaskKind,
      @NonNull NestedScrollView swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentTaskCreateKindLayout = fragmentTaskCreateKindLayout;
    this.rvTaskKind = rvTaskKind;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCreateKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCreateKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params while the
    // caller's flag decides attachment below.
    View root = inflater.inflate(R.layout.fragment_task_create_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCreateKindBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // No break can come before the first assignment to id, so id is always set when the code
      // after the block runs, even though this cast sits inside the block.
      CoordinatorLayout fragmentTaskCreateKindLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_task_kind;
      RecyclerView rvTaskKind = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskKind == null) {
        break missingId;
      }

      // Checked after rv_task_kind, so when both are missing only rv_task_kind is reported.
      id = R.id.swipeRefreshLayout;
      NestedScrollView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentTaskCreateKindBinding((CoordinatorLayout) rootView,
          fragmentTaskCreateKindLayout, rvTaskKind, swipeRefreshLayout);
    }
    // Example: if rv_task_kind exists but swipeRefreshLayout does not, id was last set to
    // R.id.swipeRefreshLayout, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
