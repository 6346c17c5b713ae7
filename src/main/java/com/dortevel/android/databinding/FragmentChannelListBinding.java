/*
 * Binds the channel list layout: a CoordinatorLayout root with an empty-state view, a
 * RecyclerView, a swipe-refresh container and an info text view. Only bind constructs instances,
 * and inflate creates the view tree first and delegates to it. bind searches for the four children
 * in a fixed order and throws for the first one absent, so a returned binding never has a null
 * field.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentChannelListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyView;

  /**
   * Refers to rootView itself, not to a separate child view.
   */
  @NonNull
  public final CoordinatorLayout fragmentChannelListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Required like the other children: a layout without text_view_channel_info makes bind throw
   * rather than leave this field null.
   */
  @NonNull
  public final TextView textViewChannelInfo;

  private FragmentChannelListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull CoordinatorLayout fragmentChannelListLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewChannelInfo) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentChannelListLayout = fragmentChannelListLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewChannelInfo = textViewChannelInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so bind gets the inflated root rather than the parent the inflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order is empty_view, recycler_view, swipe_refresh_layout, then
    // text_view_channel_info. If the last two are both missing, only swipe_refresh_layout is
    // reported, because the break comes before the final lookup.
    missingId: {
      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      CoordinatorLayout fragmentChannelListLayout = (CoordinatorLayout) rootView;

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

      id = R.id.text_view_channel_info;
      TextView textViewChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelInfo == null) {
        break missingId;
      }

      return new FragmentChannelListBinding((CoordinatorLayout) rootView, emptyView,
          fragmentChannelListLayout, recyclerView, swipeRefreshLayout, textViewChannelInfo);
    }
    // The message carries the full resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
