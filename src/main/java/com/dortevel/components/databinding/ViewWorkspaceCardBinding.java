/*
 * Holds typed references to the avatar image and title of the view_workspace_card layout, whose
 * root is a MaterialCardView. inflate creates the layout detached, optionally adds it to a parent,
 * then calls bind. bind looks up the two child views by id and exposes the root twice: once
 * through getRoot and once as mcvItemWorkspace.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.components.R;

public final class ViewWorkspaceCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivWorkspaceAvatar;

  @NonNull
  public final MaterialCardView mcvItemWorkspace;

  @NonNull
  public final TextView tvWorkspaceTitle;

  private ViewWorkspaceCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivWorkspaceAvatar, @NonNull MaterialCardView mcvItemWorkspace,
      @NonNull TextView tvWorkspaceTitle) {
    this.rootView = rootView;
    this.ivWorkspaceAvatar = ivWorkspaceAvatar;
    this.mcvItemWorkspace = mcvItemWorkspace;
    this.tvWorkspaceTitle = tvWorkspaceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkspaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkspaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the card itself. When attachToParent is
    // true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.view_workspace_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkspaceCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_workspace_avatar;
      ShapeableImageView ivWorkspaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkspaceAvatar == null) {
        break missingId;
      }

      // mcvItemWorkspace is not looked up. It is the root cast to MaterialCardView, so it and
      // getRoot always refer to the same object and cannot be reported as missing.
      MaterialCardView mcvItemWorkspace = (MaterialCardView) rootView;

      id = R.id.tv_workspace_title;
      TextView tvWorkspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspaceTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts throw ClassCastException
      // if the root is not a MaterialCardView.
      return new ViewWorkspaceCardBinding((MaterialCardView) rootView, ivWorkspaceAvatar,
          mcvItemWorkspace, tvWorkspaceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
