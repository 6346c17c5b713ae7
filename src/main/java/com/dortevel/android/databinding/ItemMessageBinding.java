/*
 * Holds typed references to the views of the item_message layout so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves eighteen
 * required child IDs in a fixed order and wraps the attached-files sub-layout in its own binding.
 * It builds the instance only when every lookup succeeds, and throws on the first missing view
 * otherwise. All fields are final, so an instance stays tied to the one view tree it was bound to.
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
import com.dortevel.android.R;

/**
 * The layout root must be a LinearLayout: bind casts the root to it, so a root of any other type
 * fails with ClassCastException, but only after all child lookups have succeeded.
 */
public final class ItemMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonControlBlock;

  @NonNull
  public final TextView buttonShowAll;

  @NonNull
  public final ImageView imageViewExpandCopies;

  @NonNull
  public final ImageView imageViewPrivate;

  /**
   * A nested binding rather than a plain view, so the views inside the attached-files sub-layout
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutAttachedFilesBinding layoutAttachedFiles;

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

  @NonNull
  public final View viewHighlight;

  @NonNull
  public final View viewMessagesSeparator;

  /**
   * Private so that instances come only from bind, which has already checked every view passed
   * here against null.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonControlBlock,
      @NonNull TextView buttonShowAll, @NonNull ImageView imageViewExpandCopies,
      @NonNull ImageView imageViewPrivate, @NonNull LayoutAttachedFilesBinding layoutAttachedFiles,
      @NonNull ConstraintLayout layoutCopies, @NonNull MaterialCardView messageContainer,
      @NonNull ConstraintLayout messageWrapper, @NonNull TextView textViewChannelName,
      @NonNull TextView textViewCopies, @NonNull TextView textViewCopiesTitle,
      @NonNull TextView textViewDate, @NonNull TextView textViewMessage,
      @NonNull TextView textViewSubject, @NonNull TextView textViewTime,
      @NonNull TextView textViewUserName, @NonNull View viewHighlight,
      @NonNull View viewMessagesSeparator) {
    this.rootView = rootView;
    this.buttonControlBlock = buttonControlBlock;
    this.buttonShowAll = buttonShowAll;
    this.imageViewExpandCopies = imageViewExpandCopies;
    this.imageViewPrivate = imageViewPrivate;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // inflated root itself rather than the parent; parent is still passed so the root gets layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // names the view that could not be found.
    int id;
    // Every break leaves this block and falls through to the throw below; the only normal exit is
    // the return at its end.
    missingId: {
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

      id = R.id.layout_attached_files;
      View layoutAttachedFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachedFiles == null) {
        break missingId;
      }
      // The sub-layout is bound as soon as it is found; that inner bind can throw for its own
      // missing views before the remaining lookups here run.
      LayoutAttachedFilesBinding binding_layoutAttachedFiles = LayoutAttachedFilesBinding.bind(layoutAttachedFiles);

      id = R.id.layout_copies;
      ConstraintLayout layoutCopies = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopies == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups returned non-null views.
      return new ItemMessageBinding((LinearLayout) rootView, buttonControlBlock, buttonShowAll,
          imageViewExpandCopies, imageViewPrivate, binding_layoutAttachedFiles, layoutCopies,
          messageContainer, messageWrapper, textViewChannelName, textViewCopies, textViewCopiesTitle,
          textViewDate, textViewMessage, textViewSubject, textViewTime, textViewUserName,
          viewHighlight, viewMessagesSeparator);
    }
    // Example: if text_view_date is absent, id still holds R.id.text_view_date here, and the
    // message ends with that resource's full name in package:id/text_view_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
