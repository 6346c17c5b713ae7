/*
 * Binds a ConstraintLayout holding a ShapeableImageView, a title TextView and a plain View named
 * viewWorkspaceClickArea. bind requires all three and checks them in that order, so the exception
 * names the first absent one. On success it casts the root and builds the binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarViewWorkspace;

  @NonNull
  public final TextView textViewWorkspaceTitle;

  /**
   * This field is typed as plain View, so a view of any class with this id is accepted and callers
   * get only View methods.
   */
  @NonNull
  public final View viewWorkspaceClickArea;

  private NavigationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarViewWorkspace,
      @NonNull TextView textViewWorkspaceTitle, @NonNull View viewWorkspaceClickArea) {
    this.rootView = rootView;
    this.avatarViewWorkspace = avatarViewWorkspace;
    this.textViewWorkspaceTitle = textViewWorkspaceTitle;
    this.viewWorkspaceClickArea = viewWorkspaceClickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent is consulted only for layout params. The root is attached
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view_workspace;
      ShapeableImageView avatarViewWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewWorkspace == null) {
        break missingId;
      }

      id = R.id.text_view_workspace_title;
      TextView textViewWorkspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkspaceTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id still holds view_workspace_click_area, because
      // both earlier assignments were followed by a successful search.
      id = R.id.view_workspace_click_area;
      View viewWorkspaceClickArea = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkspaceClickArea == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new NavigationHeaderBinding((ConstraintLayout) rootView, avatarViewWorkspace,
          textViewWorkspaceTitle, viewWorkspaceClickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
