/*
 * Binds the item_companion_message layout, a LinearLayout root holding twenty looked-up child
 * views, into public final fields. Either inflate overload creates the tree and passes it to bind,
 * which looks up each id in a fixed order, wraps the included layout_attached_files in its own
 * LayoutAttachedFilesBinding, and hands everything to the private constructor. The first missing
 * id ends binding with a NullPointerException naming it, so a returned binding never holds a null
 * field. getRoot returns the same LinearLayout object that bind received.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemCompanionMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView buttonControlBlock;

  @NonNull
  public final TextView buttonShowAll;

  @NonNull
  public final ImageView imageViewExpandCopies;

  @NonNull
  public final ImageView imageViewPrivate;

  @NonNull
  public final ShapeableImageView ivChannelType;

  /**
   * Nested binding rather than a View: the included layout's views are reached as fields of this
   * object, built during bind.
   */
  @NonNull
  public final LayoutAttachedFilesBinding layoutAttachedFiles;

  /**
   * layoutCopies, messageContainer and messageWrapper are container views; they are bound with
   * their concrete types so callers can use ConstraintLayout and MaterialCardView methods without
   * casting.
   */
  @NonNull
  public final ConstraintLayout layoutCopies;

  @NonNull
  public final MaterialCardView messageContainer;

  @NonNull
  public final ConstraintLayout messageWrapper;

  @NonNull
  public final TextView textViewChannelName;

  @NonNull
  public final TextView textViewCopies;

  @NonNull
  public final TextView textViewCopiesTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewSubject;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewUserName;

  /**
   * viewHighlight and viewMessagesSeparator are plain Views, so only generic View properties such
   * as visibility or background are available on them without a cast.
   */
  @NonNull
  public final View viewHighlight;

  @NonNull
  public final View viewMessagesSeparator;

  /**
   * Private, so instances come only from bind; every argument has already passed a null check
   * there.
   */
  private ItemCompanionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView buttonControlBlock,
      @NonNull TextView buttonShowAll, @NonNull ImageView imageViewExpandCopies,
      @NonNull ImageView imageViewPrivate, @NonNull ShapeableImageView ivChannelType,
      @NonNull LayoutAttachedFilesBinding layoutAttachedFiles,
      @NonNull ConstraintLayout layoutCopies, @NonNull MaterialCardView messageContainer,
      @NonNull ConstraintLayout messageWrapper, @NonNull TextView textViewChannelName,
      @NonNull TextView textViewCopies, @NonNull TextView textViewCopiesTitle,
      @NonNull TextView textViewDate, @NonNull TextView textViewMessage,
      @NonNull TextView textViewSubject, @NonNull TextView textViewTime,
      @NonNull TextView textViewUserName, @NonNull View viewHighlight,
      @NonNull View viewMessagesSeparator) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonControlBlock = buttonControlBlock;
    this.buttonShowAll = buttonShowAll;
    this.imageViewExpandCopies = imageViewExpandCopies;
    this.imageViewPrivate = imageViewPrivate;
    this.ivChannelType = ivChannelType;
    this.layoutAttachedFiles = layoutAttachedFiles;
    this.layoutCopies = layoutCopies;
    this.messageContainer = messageContainer;
    this.messageWrapper = messageWrapper;
    this.textViewChannelName = textViewChannelName;
    this.textViewCopies = textViewCopies;
    this.textViewCopiesTitle = textViewCopiesTitle;
    this.textViewDate = textViewDate;
    this.textViewMessage = textViewMessage;
    this.textViewSubject = textViewSubject;
    this.textViewTime = textViewTime;
    this.textViewUserName = textViewUserName;
    this.viewHighlight = viewHighlight;
    this.viewMessagesSeparator = viewMessagesSeparator;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from the layout file are not applied;
    // prefer the three-argument form inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent supplied only for layout params; attaching is done by the
    // addView below, which requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_companion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanionMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if the layout lacked both text_view_date and text_view_time, the break at
    // text_view_date fires first, so the message names only that entry; once it is restored, the
    // next bind would report text_view_time.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_control_block;
      ImageView buttonControlBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonControlBlock == null) {
        break missingId;
      }

      id = R.id.button_show_all;
      TextView buttonShowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowAll == null) {
        break missingId;
      }

      id = R.id.image_view_expand_copies;
      ImageView imageViewExpandCopies = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpandCopies == null) {
        break missingId;
      }

      id = R.id.image_view_private;
      ImageView imageViewPrivate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivate == null) {
        break missingId;
      }

      id = R.id.iv_channel_type;
      ShapeableImageView ivChannelType = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelType == null) {
        break missingId;
      }

      id = R.id.layout_attached_files;
      // Found as a plain View because LayoutAttachedFilesBinding wraps it on the next step.
      View layoutAttachedFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedFiles == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never gets null; an exception from it
      // ends this bind before layout_copies and later ids are checked.
      LayoutAttachedFilesBinding binding_layoutAttachedFiles = LayoutAttachedFilesBinding.bind(layoutAttachedFiles);

      id = R.id.layout_copies;
      ConstraintLayout layoutCopies = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopies == null) {
        break missingId;
      }

      // This id is messageContainer in camel case, unlike the snake_case ids around it, and must
      // match the layout entry exactly or binding stops here.
      id = R.id.messageContainer;
      MaterialCardView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_wrapper;
      ConstraintLayout messageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageWrapper == null) {
        break missingId;
      }

      id = R.id.text_view_channel_name;
      TextView textViewChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChannelName == null) {
        break missingId;
      }

      id = R.id.text_view_copies;
      TextView textViewCopies = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopies == null) {
        break missingId;
      }

      id = R.id.text_view_copies_title;
      TextView textViewCopiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopiesTitle == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_subject;
      TextView textViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubject == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.text_view_user_name;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.view_highlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      id = R.id.view_messages_separator;
      View viewMessagesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagesSeparator == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemCompanionMessageBinding((LinearLayout) rootView, avatarView,
          buttonControlBlock, buttonShowAll, imageViewExpandCopies, imageViewPrivate, ivChannelType,
          binding_layoutAttachedFiles, layoutCopies, messageContainer, messageWrapper,
          textViewChannelName, textViewCopies, textViewCopiesTitle, textViewDate,
          textViewMessage, textViewSubject, textViewTime, textViewUserName, viewHighlight,
          viewMessagesSeparator);
    }
    // Reached only by a break, with id holding the first failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same type as in the other bindings,
    // so one catch covers them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
