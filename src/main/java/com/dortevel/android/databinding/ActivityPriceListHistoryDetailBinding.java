/*
 * Binds the price-list-history detail layout, which has a progress bar, a list and an included
 * toolbar but no empty-state view. The inflate overloads create the view tree, and bind resolves
 * the three children into final fields. bind throws as soon as a required child is missing, so a
 * returned instance always has every field set.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ActivityPriceListHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  private ActivityPriceListHistoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvServices,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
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
  public static ActivityPriceListHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceListHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching it is a separate step. With
    // attachToParent true and a null parent, addView has no target.
    View root = inflater.inflate(R.layout.activity_price_list_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceListHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order progress bar, list, toolbar. If more than one is absent, the
    // message names the first one in that order.
    missingId: {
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
      // Toolbar views are reached through this nested binding, not through fields on this class.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new ActivityPriceListHistoryDetailBinding((CoordinatorLayout) rootView, progressBar,
          rvServices, binding_toolbarContainer);
    }
    // Reached only through a break. The numeric id held in id is turned into its resource name so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
