/*
 * Binds the views of one fragment_order_chat_chooser_item row to typed fields. inflate inflates
 * the layout, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * eight children by ID in a fixed order and throws NullPointerException naming the first one it
 * does not find. Only bind calls the private constructor, so a built binding holds every view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.dortevel.android.R;

/**
 * Views of fragment_order_chat_chooser_item, one chat of an order.
 */
public final class FragmentOrderChatChooserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView buttonChangeDialogue;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout; it
   * does not hold them as children.
   */
  @NonNull
  public final Group groupDialogue;

  @NonNull
  public final ImageView imageViewDialogueType;

  @NonNull
  public final ImageView imageViewNewMessageIndicator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Typed as plain View, so bind accepts any view type under this ID.
   */
  @NonNull
  public final View viewItemClickable;

  private FragmentOrderChatChooserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView buttonChangeDialogue,
      @NonNull Group groupDialogue, @NonNull ImageView imageViewDialogueType,
      @NonNull ImageView imageViewNewMessageIndicator, @NonNull TextView textView,
      @NonNull TextView textViewUserName, @NonNull View viewItemClickable) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonChangeDialogue = buttonChangeDialogue;
    this.groupDialogue = groupDialogue;
    this.imageViewDialogueType = imageViewDialogueType;
    this.imageViewNewMessageIndicator = imageViewNewMessageIndicator;
    this.textView = textView;
    this.textViewUserName = textViewUserName;
    this.viewItemClickable = viewItemClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderChatChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderChatChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply. When
    // attachToParent is true the view is added once below, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_chat_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderChatChooserItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. For
    // example, with avatarView present but buttonChangeDialogue absent, the message names
    // buttonChangeDialogue and no later view is checked.
    missingId: {
      id = R.id.avatarView;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.buttonChangeDialogue;
      ImageView buttonChangeDialogue = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeDialogue == null) {
        break missingId;
      }

      id = R.id.groupDialogue;
      Group groupDialogue = ViewBindings.findChildViewById(rootView, id);
      if (groupDialogue == null) {
        break missingId;
      }

      id = R.id.imageViewDialogueType;
      ImageView imageViewDialogueType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogueType == null) {
        break missingId;
      }

      id = R.id.imageViewNewMessageIndicator;
      ImageView imageViewNewMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewMessageIndicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.viewItemClickable;
      View viewItemClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewItemClickable == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups pass, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentOrderChatChooserItemBinding((ConstraintLayout) rootView, avatarView,
          buttonChangeDialogue, groupDialogue, imageViewDialogueType, imageViewNewMessageIndicator,
          textView, textViewUserName, viewItemClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A null from findChildViewById is reported as a NullPointerException rather than returned, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
