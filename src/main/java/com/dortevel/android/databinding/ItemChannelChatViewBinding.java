/*
 * Binds the item_channel_chat_view layout, a ConstraintLayout row with an avatar, two dividers,
 * two icons, a progress bar, five text views and an embedded user block. bind walks the twelve
 * child ids in a fixed order, stopping at the first one that cannot be found and throwing with its
 * resource name. The embedded block is not stored as a bare View; it is wrapped in its own
 * LayoutUserShortBinding, so callers reach its views through responsibleLayout. inflate is the
 * entry point when no view exists yet.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class ItemChannelChatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView imageViewKind;

  @NonNull
  public final ImageView imageViewNewMessageCount;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding built from the child found under R.id.responsible_layout, not that
   * child view itself.
   */
  @NonNull
  public final LayoutUserShortBinding responsibleLayout;

  @NonNull
  public final TextView textViewChannelChatStatus;

  @NonNull
  public final TextView textViewCompanionFullName;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewMessageTime;

  @NonNull
  public final TextView textViewNewMessageCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemChannelChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull ImageView imageViewKind, @NonNull ImageView imageViewNewMessageCount,
      @NonNull ProgressBar progressBar, @NonNull LayoutUserShortBinding responsibleLayout,
      @NonNull TextView textViewChannelChatStatus, @NonNull TextView textViewCompanionFullName,
      @NonNull TextView textViewMessage, @NonNull TextView textViewMessageTime,
      @NonNull TextView textViewNewMessageCount) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.imageViewKind = imageViewKind;
    this.imageViewNewMessageCount = imageViewNewMessageCount;
    this.progressBar = progressBar;
    this.responsibleLayout = responsibleLayout;
    this.textViewChannelChatStatus = textViewChannelChatStatus;
    this.textViewCompanionFullName = textViewCompanionFullName;
    this.textViewMessage = textViewMessage;
    this.textViewMessageTime = textViewMessageTime;
    this.textViewNewMessageCount = textViewNewMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself. A given parent still supplies
    // layout params, and addView below attaches the row only on request.
    View root = inflater.inflate(R.layout.item_channel_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step first stores the id it is about to look up, so when a lookup returns null and
    // control breaks out, id names that view. If avatar_view and divider resolve but
    // divider_bottom does not, the message names divider_bottom and no later views are searched.
    missingId: {
      id = R.id.avatar_view;
      // ViewBindings.findChildViewById searches rootView's children, not rootView itself, and
      // returns null when nothing matches.
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.image_view_kind;
      ImageView imageViewKind = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKind == null) {
        break missingId;
      }

      id = R.id.image_view_new_message_count;
      ImageView imageViewNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewMessageCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      // Wrapping happens in sequence, before the remaining text views are looked up.
      LayoutUserShortBinding binding_responsibleLayout = LayoutUserShortBinding.bind(responsibleLayout);

      id = R.id.text_view_channel_chat_status;
      TextView textViewChannelChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelChatStatus == null) {
        break missingId;
      }

      id = R.id.text_view_companion_full_name;
      TextView textViewCompanionFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanionFullName == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_message_time;
      TextView textViewMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageTime == null) {
        break missingId;
      }

      id = R.id.text_view_new_message_count;
      TextView textViewNewMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewMessageCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ItemChannelChatViewBinding((ConstraintLayout) rootView, avatarView, divider,
          dividerBottom, imageViewKind, imageViewNewMessageCount, progressBar,
          binding_responsibleLayout, textViewChannelChatStatus, textViewCompanionFullName,
          textViewMessage, textViewMessageTime, textViewNewMessageCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
