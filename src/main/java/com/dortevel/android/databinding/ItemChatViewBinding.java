/*
 * Binds the views of the item_chat_view layout into typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind,
 * which looks up fifteen child ids in a fixed order and passes them, with the root, to the private
 * constructor. bind can also be called on a tree inflated elsewhere. A missing id stops binding
 * with a NullPointerException naming that resource, so a returned binding has every field set, and
 * the included responsible_layout comes back as its own LayoutUserShortBinding rather than as a
 * raw View.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class ItemChatViewBinding implements ViewBinding {
  /**
   * Typed root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * The two Barrier fields are layout helpers, not content, but bind still requires both ids, so
   * removing either from the layout makes every bind fail.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imageViewNewMessageCount;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built by LayoutUserShortBinding.bind from the view found under
   * responsible_layout, so the included layout's views are reached through this object.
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
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor stores the references without further checks.
   */
  private ItemChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierTop, @NonNull ImageView btnMenu, @NonNull View divider,
      @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull ImageView imageViewNewMessageCount, @NonNull ProgressBar progressBar,
      @NonNull LayoutUserShortBinding responsibleLayout,
      @NonNull TextView textViewChannelChatStatus,
      @NonNull TextView textViewCompanionFullName, @NonNull TextView textViewMessage,
      @NonNull TextView textViewMessageTime, @NonNull TextView textViewNewMessageCount) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.btnMenu = btnMenu;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.imageViewNewMessageCount = imageViewNewMessageCount;
    this.progressBar = progressBar;
    this.responsibleLayout = responsibleLayout;
    this.textViewChannelChatStatus = textViewChannelChatStatus;
    this.textViewCompanionFullName = textViewCompanionFullName;
    this.textViewMessage = textViewMessage;
    this.textViewMessageTime = textViewMessageTime;
    this.textViewNewMessageCount = textViewNewMessageCount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false but still hands over parent, so the inflater can build the
    // root's layout params from it; attaching, if asked, happens just below. With attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding reads from the freshly inflated root, not from parent, so lookups stay inside this
    // item's own tree.
    return bind(root);
  }

  @NonNull
  public static ItemChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if avatar_view, both barriers and btnMenu are found but divider is absent, the
    // break leaves id equal to R.id.divider and the code after the block reports it; ids later in
    // the order are never checked, so only the first missing one is named.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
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

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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
      // Looked up as a plain View because its own binding class wraps it on the next step.
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      // Runs right after the null check, so LayoutUserShortBinding.bind never receives null;
      // anything it throws leaves this bind before the remaining ids are looked up.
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

      // Reached only when all fifteen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemChatViewBinding((ConstraintLayout) rootView, avatarView, barrierBottom,
          barrierTop, btnMenu, divider, dividerBottom, dividerTop, imageViewNewMessageCount,
          progressBar, binding_responsibleLayout, textViewChannelChatStatus,
          textViewCompanionFullName, textViewMessage, textViewMessageTime,
          textViewNewMessageCount);
    }
    // Reached only through a break. The label and this local share the name missingId without
    // clashing, since labels and variables are separate namespaces; getResourceName turns the
    // numeric id into package:type/entry form so the message shows the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch binding failures must expect a NullPointerException here, not a
    // resource-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
