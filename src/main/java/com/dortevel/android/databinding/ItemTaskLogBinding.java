/*
 * Holds the views of one task log entry from item_task_log: the creator's avatar and name, the
 * entry's content, and two time text views, under a ConstraintLayout root. Inflating always goes
 * through bind, which looks up the five views by id in order and either builds the binding or
 * throws for the first one absent.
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

public final class ItemTaskLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avCreatorAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvTime;

  private ItemTaskLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avCreatorAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvCreatorName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avCreatorAvatar = avCreatorAvatar;
    this.tvContent = tvContent;
    this.tvCreatedAt = tvCreatedAt;
    this.tvCreatorName = tvCreatorName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // addView does the attaching and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLogBinding bind(@NonNull View rootView) {
    // id is set before every lookup and read again only after a break, so it identifies the
    // failing view. If tv_created_at is missing, the avatar and content were found, and
    // tv_creator_name and tv_time are not looked up.
    int id;
    missingId: {
      id = R.id.av_creator_avatar;
      ShapeableImageView avCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; a different type
      // raises ClassCastException rather than the missing-view error.
      return new ItemTaskLogBinding((ConstraintLayout) rootView, avCreatorAvatar, tvContent,
          tvCreatedAt, tvCreatorName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
