/*
 * Binds the item_self_message layout to typed fields, including two nested bindings for included
 * sub-layouts. inflate builds the view tree and passes its root to bind, which looks up nine
 * children in declared order. For fileNegotiation and layout_attached_files it finds the included
 * root as a plain View and wraps it with that layout's own binding class. The first absent child
 * stops the lookup and raises a NullPointerException naming its resource ID. getRoot returns the
 * ConstraintLayout root, which is separate from the inner messageContainer field.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemSelfMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelRequestMoveOrder;

  /**
   * Nested binding for the included layout with ID fileNegotiation, built in bind from that
   * child's root view.
   */
  @NonNull
  public final ItemFileNegotiationBinding fileNegotiation;

  @NonNull
  public final TextView filePublicContract;

  @NonNull
  public final ImageView ivSending;

  @NonNull
  public final LayoutAttachedFilesBinding layoutAttachedFiles;

  /**
   * A ConstraintLayout child found by ID messageContainer, not the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  private ItemSelfMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelRequestMoveOrder,
      @NonNull ItemFileNegotiationBinding fileNegotiation,
      @NonNull TextView filePublicContract, @NonNull ImageView ivSending,
      @NonNull LayoutAttachedFilesBinding layoutAttachedFiles,
      @NonNull ConstraintLayout messageContainer, @NonNull TextView tvDate, @NonNull TextView tvMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancelRequestMoveOrder = btnCancelRequestMoveOrder;
    this.fileNegotiation = fileNegotiation;
    this.filePublicContract = filePublicContract;
    this.ivSending = ivSending;
    this.layoutAttachedFiles = layoutAttachedFiles;
    this.messageContainer = messageContainer;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_self_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfMessageBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its ID.
    int id;
    // A break leaves id at the failing child's ID; reaching the return means all nine lookups
    // succeeded.
    missingId: {
      id = R.id.btnCancelRequestMoveOrder;
      Button btnCancelRequestMoveOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequestMoveOrder == null) {
        break missingId;
      }

      id = R.id.fileNegotiation;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // wraps it.
      View fileNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (fileNegotiation == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here and the later children are never checked.
      ItemFileNegotiationBinding binding_fileNegotiation = ItemFileNegotiationBinding.bind(fileNegotiation);

      id = R.id.filePublicContract;
      TextView filePublicContract = ViewBindings.findChildViewById(rootView, id);
      if (filePublicContract == null) {
        break missingId;
      }

      id = R.id.ivSending;
      ImageView ivSending = ViewBindings.findChildViewById(rootView, id);
      if (ivSending == null) {
        break missingId;
      }

      id = R.id.layout_attached_files;
      View layoutAttachedFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedFiles == null) {
        break missingId;
      }
      // Same wrapping as for fileNegotiation: the included root found by layout_attached_files is
      // handed to LayoutAttachedFilesBinding.bind.
      LayoutAttachedFilesBinding binding_layoutAttachedFiles = LayoutAttachedFilesBinding.bind(layoutAttachedFiles);

      id = R.id.messageContainer;
      // The generic lookup result is cast to ConstraintLayout, so a different view type under this
      // ID raises ClassCastException.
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

      return new ItemSelfMessageBinding((ConstraintLayout) rootView, btnCancelRequestMoveOrder,
          binding_fileNegotiation, filePublicContract, ivSending, binding_layoutAttachedFiles,
          messageContainer, tvDate, tvMsg, tvTime);
    }
    // Reached only through a break. For example, a missing tvMsg leaves id equal to R.id.tvMsg,
    // and the message ends with that resource's full name, such as <package>:id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
