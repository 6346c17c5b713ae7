/*
 * Wraps the dialog_channel_chat_commands layout. inflate builds the views and passes the root to
 * bind, which finds each required child by ID and keeps it in a final field, so callers reach the
 * four command buttons, guidelines and dividers without their own lookups. bind also accepts a
 * root that is already inflated. If any ID is absent it throws a NullPointerException naming that
 * ID, so no partly filled binding is ever returned.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class DialogChannelChatCommandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind casts the root itself to ConstraintLayout, so this field and
   * rootView refer to the same view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnAddOrder;

  @NonNull
  public final MaterialButton btnAddTask;

  @NonNull
  public final MaterialButton btnRequestContact;

  @NonNull
  public final MaterialButton btnRequestFeedback;

  @NonNull
  public final Guideline buttonsAreaTop;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final View topDivider;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null once an
   * instance exists.
   */
  private DialogChannelChatCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnAddOrder,
      @NonNull MaterialButton btnAddTask, @NonNull MaterialButton btnRequestContact,
      @NonNull MaterialButton btnRequestFeedback, @NonNull Guideline buttonsAreaTop,
      @NonNull View divider, @NonNull Guideline endMargin, @NonNull Guideline startMargin,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAddOrder = btnAddOrder;
    this.btnAddTask = btnAddTask;
    this.btnRequestContact = btnRequestContact;
    this.btnRequestFeedback = btnRequestFeedback;
    this.buttonsAreaTop = buttonsAreaTop;
    this.divider = divider;
    this.endMargin = endMargin;
    this.startMargin = startMargin;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelChatCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelChatCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than the parent. The parent still supplies layout params, and attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.dialog_channel_chat_commands, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelChatCommandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found. The
    // checks run in field order, so if both btn_add_task and topDivider are absent, only
    // btn_add_task is reported.
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException whatever IDs it has.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btn_add_order;
      MaterialButton btnAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.btn_add_task;
      MaterialButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.btn_request_contact;
      MaterialButton btnRequestContact = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestContact == null) {
        break missingId;
      }

      id = R.id.btn_request_feedback;
      MaterialButton btnRequestFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestFeedback == null) {
        break missingId;
      }

      id = R.id.buttonsAreaTop;
      Guideline buttonsAreaTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAreaTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new DialogChannelChatCommandsBinding((ConstraintLayout) rootView, bottomSheet,
          btnAddOrder, btnAddTask, btnRequestContact, btnRequestFeedback, buttonsAreaTop, divider,
          endMargin, startMargin, topDivider);
    }
    // Reached only through a break; it turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
