/*
 * Holds typed references to the views of the item_history_message layout: avatar, user name, date,
 * time, message text, a public-contract label, an inner message container and two included
 * layouts. inflate creates the tree and hands its root to bind. bind checks the children in a
 * fixed order, builds an ItemFileNegotiationBinding and a LayoutAttachedFilesBinding from the
 * included views, and only then calls the private constructor. A failed lookup stops bind with a
 * NullPointerException naming the missing id.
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

public final class ItemHistoryMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included fileNegotiation view; its children are reached through this
   * object.
   */
  @NonNull
  public final ItemFileNegotiationBinding fileNegotiation;

  @NonNull
  public final TextView filePublicContract;

  /**
   * Nested binding over the included groupFiles view, of the same type used for attached files
   * elsewhere.
   */
  @NonNull
  public final LayoutAttachedFilesBinding groupFiles;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemHistoryMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFileNegotiationBinding fileNegotiation,
      @NonNull TextView filePublicContract, @NonNull LayoutAttachedFilesBinding groupFiles,
      @NonNull ShapeableImageView ivAvatar, @NonNull ConstraintLayout messageContainer,
      @NonNull TextView tvDate, @NonNull TextView tvMsg, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fileNegotiation = fileNegotiation;
    this.filePublicContract = filePublicContract;
    this.groupFiles = groupFiles;
    this.ivAvatar = ivAvatar;
    this.messageContainer = messageContainer;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The id is set before each lookup, so a break reports the first missing child; e.g. with
    // fileNegotiation present but filePublicContract absent, binding_fileNegotiation is already
    // built but discarded, and the message names filePublicContract.
    missingId: {
      id = R.id.fileNegotiation;
      View fileNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (fileNegotiation == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // filePublicContract or any later id is checked.
      ItemFileNegotiationBinding binding_fileNegotiation = ItemFileNegotiationBinding.bind(fileNegotiation);

      id = R.id.filePublicContract;
      TextView filePublicContract = ViewBindings.findChildViewById(rootView, id);
      if (filePublicContract == null) {
        break missingId;
      }

      id = R.id.groupFiles;
      View groupFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupFiles == null) {
        break missingId;
      }
      // Built only after groupFiles is found, mirroring the fileNegotiation step above.
      LayoutAttachedFilesBinding binding_groupFiles = LayoutAttachedFilesBinding.bind(groupFiles);

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      // messageContainer is a ConstraintLayout inside the root and a separate object from
      // rootView.
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemHistoryMessageBinding((ConstraintLayout) rootView, binding_fileNegotiation,
          filePublicContract, binding_groupFiles, ivAvatar, messageContainer, tvDate, tvMsg, tvTime,
          tvUserName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
