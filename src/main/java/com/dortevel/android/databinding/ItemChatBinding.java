/*
 * Binds item_chat, a LinearLayout chat row with two guidelines, an avatar, five text views and a
 * nested rating block. The root itself is exposed as chatItem. bind then looks up nine children in
 * declaration order, wrapping the one under R.id.tvRating in a LayoutWorkspaceRatingBinding, and
 * throws naming the first id it cannot find. Callers use inflate when they need a new row and bind
 * when they already have its view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutWorkspaceRatingBinding;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting, not by searching.
   */
  @NonNull
  public final LinearLayout chatItem;

  /**
   * Both guidelines are required: bind throws if either id is absent, even though a Guideline only
   * marks a layout position.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMessageCount;

  /**
   * A nested LayoutWorkspaceRatingBinding built from the view under R.id.tvRating, not a TextView.
   */
  @NonNull
  public final LayoutWorkspaceRatingBinding tvRating;

  @NonNull
  public final TextView tvTime;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatItem,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvCompany,
      @NonNull TextView tvLastMessage, @NonNull TextView tvName,
      @NonNull TextView tvNewMessageCount, @NonNull LayoutWorkspaceRatingBinding tvRating,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatItem = chatItem;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAvatar = ivAvatar;
    this.tvCompany = tvCompany;
    this.tvLastMessage = tvLastMessage;
    this.tvName = tvName;
    this.tvNewMessageCount = tvNewMessageCount;
    this.tvRating = tvRating;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the row itself is returned. A non-null parent still
    // shapes its layout params, and addView attaches it only if requested.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout chatItem = (LinearLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvLastMessage;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewMessageCount;
      TextView tvNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageCount == null) {
        break missingId;
      }

      id = R.id.tvRating;
      // Fetched as a plain View since only LayoutWorkspaceRatingBinding.bind needs it.
      View tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }
      LayoutWorkspaceRatingBinding binding_tvRating = LayoutWorkspaceRatingBinding.bind(tvRating);

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatBinding((LinearLayout) rootView, chatItem, guidelineEnd, guidelineStart,
          ivAvatar, tvCompany, tvLastMessage, tvName, tvNewMessageCount, binding_tvRating, tvTime);
    }
    // id holds the lookup that failed. If everything but tvTime is present, for example, the
    // message names tvTime after the rating block has already been wrapped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
