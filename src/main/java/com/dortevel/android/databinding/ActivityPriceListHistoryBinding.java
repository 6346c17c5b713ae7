/*
 * Wraps the price-list-history layout so callers reach its empty-state text, progress bar, list
 * and toolbar through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which finds each required child once and creates the instance.
 * bind can also be called directly on a tree inflated elsewhere, and because the fields are final,
 * one instance always describes one view tree.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityPriceListHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvServices;

  /**
   * A nested binding for the included toolbar layout, created by LayoutToolbarBinding.bind on the
   * child found under this id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private ActivityPriceListHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvServices, @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvServices = rvServices;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build matching layout params, and
    // attaching is left to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_price_list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceListHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labelled block leaves id
    // holding the first child that was not found.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPriceListHistoryBinding((CoordinatorLayout) rootView, emptyView,
          progressBar, rvServices, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
