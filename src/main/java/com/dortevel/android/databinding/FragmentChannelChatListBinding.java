/*
 * Binds the channel-chat list layout: a CoordinatorLayout root holding a swipe-refresh container,
 * a RecyclerView and an empty-state view. inflate always creates the view tree and delegates to
 * bind. bind finds the three children by id, uses the root itself for the coordinator field, and
 * throws on the first child it cannot find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentChannelChatListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyView;

  /**
   * The same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout fragmentChannelChatListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChannelChatListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat emptyView, @NonNull CoordinatorLayout fragmentChannelChatListLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentChannelChatListLayout = fragmentChannelChatListLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so bind receives the inflated root and not the parent
    // the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_channel_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it on the missing view. For example, a
    // layout without recycler_view passes empty_view and then exits with id equal to
    // R.id.recycler_view, and swipe_refresh_layout is never searched.
    missingId: {
      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Cast with no null check or id, because the root is the method's argument and is not looked
      // up.
      CoordinatorLayout fragmentChannelChatListLayout = (CoordinatorLayout) rootView;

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

      return new FragmentChannelChatListBinding((CoordinatorLayout) rootView, emptyView,
          fragmentChannelChatListLayout, recyclerView, swipeRefreshLayout);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
