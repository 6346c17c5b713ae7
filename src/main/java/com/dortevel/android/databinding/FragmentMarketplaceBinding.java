/*
 * Gives typed access to the views of the fragment_marketplace layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the layout and hand its root to bind. bind looks
 * up each required child in a fixed order. If all are found, the private constructor stores them
 * in final fields; otherwise bind throws, naming the first id that was missing. The errorView
 * field holds a nested ErrorViewBinding instead of a raw view, so the included error layout is
 * reached through it.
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

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class FragmentMarketplaceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton emptySubscriptionSetupBtn;

  @NonNull
  public final TextView emptySubscriptionView;

  @NonNull
  public final TextView emptyView;

  /**
   * Typed as a binding rather than a View, so callers reach the error layout's own views through
   * this nested holder.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RecyclerView rvMarketplaceOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvOrdersCount;

  /**
   * Private, so an instance comes only from bind, after every argument has been found non-null.
   */
  private FragmentMarketplaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton emptySubscriptionSetupBtn,
      @NonNull TextView emptySubscriptionView, @NonNull TextView emptyView,
      @NonNull ErrorViewBinding errorView, @NonNull RecyclerView rvMarketplaceOrders,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvOrdersCount) {
    this.rootView = rootView;
    this.emptySubscriptionSetupBtn = emptySubscriptionSetupBtn;
    this.emptySubscriptionView = emptySubscriptionView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvMarketplaceOrders = rvMarketplaceOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOrdersCount = tvOrdersCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, because attaching here would make
    // inflate return the parent instead of the layout root. The parent only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emptySubscriptionSetupBtn;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment, and a
      // view of another type under this id throws ClassCastException.
      MaterialButton emptySubscriptionSetupBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptySubscriptionSetupBtn == null) {
        break missingId;
      }

      id = R.id.emptySubscriptionView;
      TextView emptySubscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (emptySubscriptionView == null) {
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
      // The found view is bound at once, and the constructor receives this binding, not the raw
      // view.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.rvMarketplaceOrders;
      RecyclerView rvMarketplaceOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketplaceOrders == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The id is tv_orders_count while the field is tvOrdersCount, so searching the layout for
      // the field name finds nothing.
      id = R.id.tv_orders_count;
      TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new FragmentMarketplaceBinding((CoordinatorLayout) rootView, emptySubscriptionSetupBtn,
          emptySubscriptionView, emptyView, binding_errorView, rvMarketplaceOrders,
          swipeRefreshLayout, tvOrdersCount);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if emptyView and tvOrdersCount are both missing, the message names only emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
