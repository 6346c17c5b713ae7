/*
 * Binds the chat host layout: a CoordinatorLayout root with a FragmentContainerView and an
 * included toolbar layout. bind casts the root, finds the container and the toolbar by id, and
 * wraps the toolbar view in ToolbarChatBinding, throwing for the first id it cannot find. The
 * resulting instance exposes the toolbar's inner views only through the nested binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class FragmentChatHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentChatHostLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding built from the view with id toolbarContainer, not that view itself.
   */
  @NonNull
  public final ToolbarChatBinding toolbarContainer;

  private FragmentChatHostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentChatHostLayout,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ToolbarChatBinding toolbarContainer) {
    this.rootView = rootView;
    this.fragmentChatHostLayout = fragmentChatHostLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind works on the inflated root; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_chat_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first and sets no id, so a root of another type fails with a
      // ClassCastException before any lookup.
      CoordinatorLayout fragmentChatHostLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Anything ToolbarChatBinding.bind throws propagates directly, not through the id-based
      // message below.
      ToolbarChatBinding binding_toolbarContainer = ToolbarChatBinding.bind(toolbarContainer);

      return new FragmentChatHostBinding((CoordinatorLayout) rootView, fragmentChatHostLayout,
          fragmentContainer, binding_toolbarContainer);
    }
    // Names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
