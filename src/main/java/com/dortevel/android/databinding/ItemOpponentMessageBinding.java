/*
 * Gives typed access to the views of the item_opponent_message layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up ten child IDs in a fixed
 * order and stops at the first missing one by throwing NullPointerException with its resource
 * name. Three of the found children (fileNegotiation, layout_attached_files and
 * layout_fast_answer_chat_btn_control) are wrapped in their own bindings, so their inner views are
 * reached through nested binding objects rather than plain views.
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

/**
 * getRoot() returns the ConstraintLayout root; bind casts to that type, so a different root type
 * fails with ClassCastException once all lookups pass.
 */
public final class ItemOpponentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the two other binding-typed fields each hold a sub-layout's own binding, built
   * by that binding's bind from the child view found under this root.
   */
  @NonNull
  public final ItemFileNegotiationBinding fileNegotiation;

  @NonNull
  public final TextView filePublicContract;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LayoutAttachedFilesBinding layoutAttachedFiles;

  @NonNull
  public final LayoutFastAnswerChatBtnControlBinding layoutFastAnswerChatBtnControl;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemOpponentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFileNegotiationBinding fileNegotiation,
      @NonNull TextView filePublicContract, @NonNull ShapeableImageView ivAvatar,
      @NonNull LayoutAttachedFilesBinding layoutAttachedFiles,
      @NonNull LayoutFastAnswerChatBtnControlBinding layoutFastAnswerChatBtnControl,
      @NonNull ConstraintLayout messageContainer, @NonNull TextView tvDate, @NonNull TextView tvMsg,
      @NonNull TextView tvSenderName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fileNegotiation = fileNegotiation;
    this.filePublicContract = filePublicContract;
    this.ivAvatar = ivAvatar;
    this.layoutAttachedFiles = layoutAttachedFiles;
    this.layoutFastAnswerChatBtnControl = layoutFastAnswerChatBtnControl;
    this.messageContainer = messageContainer;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpponentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpponentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when asked, so bind always receives
    // this layout's root; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_opponent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpponentMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.fileNegotiation;
      View fileNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (fileNegotiation == null) {
        break missingId;
      }
      // Bound right after the lookup; the nested bind can itself throw for views missing inside
      // that sub-layout, before any later lookup here.
      ItemFileNegotiationBinding binding_fileNegotiation = ItemFileNegotiationBinding.bind(fileNegotiation);

      id = R.id.filePublicContract;
      TextView filePublicContract = ViewBindings.findChildViewById(rootView, id);
      if (filePublicContract == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_attached_files;
      View layoutAttachedFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedFiles == null) {
        break missingId;
      }
      LayoutAttachedFilesBinding binding_layoutAttachedFiles = LayoutAttachedFilesBinding.bind(layoutAttachedFiles);

      id = R.id.layout_fast_answer_chat_btn_control;
      View layoutFastAnswerChatBtnControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastAnswerChatBtnControl == null) {
        break missingId;
      }
      // The third nested binding; if a later lookup fails, the nested bindings built so far are
      // simply dropped along with the exception.
      LayoutFastAnswerChatBtnControlBinding binding_layoutFastAnswerChatBtnControl = LayoutFastAnswerChatBtnControlBinding.bind(layoutFastAnswerChatBtnControl);

      id = R.id.messageContainer;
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

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ItemOpponentMessageBinding((ConstraintLayout) rootView, binding_fileNegotiation,
          filePublicContract, ivAvatar, binding_layoutAttachedFiles,
          binding_layoutFastAnswerChatBtnControl, messageContainer, tvDate, tvMsg, tvSenderName,
          tvTime);
    }
    // Only reached by a break; the resource name of the failing id is appended, so the exception
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
