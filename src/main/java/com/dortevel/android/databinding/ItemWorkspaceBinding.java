/*
 * Gives typed access to the item_workspace layout, whose single root element is a
 * WorkspaceCardView. The inflate overloads create it and call bind, which performs no child
 * lookups. bind only checks for null and casts the root, so both fields refer to the same view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevel.android.R;
import com.dortevel.components.card.WorkspaceCardView;

public final class ItemWorkspaceBinding implements ViewBinding {
  @NonNull
  private final WorkspaceCardView rootView;

  @NonNull
  public final WorkspaceCardView workspaceCardView;

  /**
   * Both arguments are the same object when called from bind.
   */
  private ItemWorkspaceBinding(@NonNull WorkspaceCardView rootView,
      @NonNull WorkspaceCardView workspaceCardView) {
    this.rootView = rootView;
    this.workspaceCardView = workspaceCardView;
  }

  @Override
  @NonNull
  public WorkspaceCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters. Adding to it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null test and the cast below are the only checks. A null
    // rootView produces a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
      // The layout's root is the card itself, so this field and rootView are the same object. A
      // root of any other class throws ClassCastException.
      WorkspaceCardView workspaceCardView = (WorkspaceCardView) rootView;
      return new ItemWorkspaceBinding((WorkspaceCardView) rootView, workspaceCardView);
  }
}
