/*
 * Gives typed access to the view_channel_chat_commands layout, a ConstraintLayout root with four
 * action buttons, three guidelines and two dividers. inflate builds the tree and hands its root to
 * bind. bind looks up nine children by id and takes layoutCommandBottomSheet from the root itself.
 * It then returns a binding with all fields set, or throws naming the first id that was missing.
 * getRoot and layoutCommandBottomSheet return the same object.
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

public final class ViewChannelChatCommandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddContact;

  @NonNull
  public final MaterialButton buttonAddOrder;

  @NonNull
  public final MaterialButton buttonAddTask;

  @NonNull
  public final MaterialButton buttonRequestContact;

  /**
   * Guidelines are views in the ConstraintLayout tree, so they are found by id like the buttons.
   */
  @NonNull
  public final Guideline buttonsAreaTop;

  /**
   * Declared as plain View, so the lookup accepts any class of view with this id; the same holds
   * for topDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endMargin;

  /**
   * Not looked up: it is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutCommandBottomSheet;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final View topDivider;

  /**
   * Private, so every instance comes from bind with all eleven arguments non-null.
   */
  private ViewChannelChatCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddContact, @NonNull MaterialButton buttonAddOrder,
      @NonNull MaterialButton buttonAddTask, @NonNull MaterialButton buttonRequestContact,
      @NonNull Guideline buttonsAreaTop, @NonNull View divider, @NonNull Guideline endMargin,
      @NonNull ConstraintLayout layoutCommandBottomSheet, @NonNull Guideline startMargin,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.buttonAddContact = buttonAddContact;
    this.buttonAddOrder = buttonAddOrder;
    this.buttonAddTask = buttonAddTask;
    this.buttonRequestContact = buttonRequestContact;
    this.buttonsAreaTop = buttonsAreaTop;
    this.divider = divider;
    this.endMargin = endMargin;
    this.layoutCommandBottomSheet = layoutCommandBottomSheet;
    this.startMargin = startMargin;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelChatCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelChatCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_channel_chat_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelChatCommandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The chain stops at the first null: if button_add_task is missing, the break leaves id equal
    // to R.id.button_add_task, so the message names it and button_request_contact onward are never
    // checked. A found view of the wrong class throws ClassCastException on assignment instead.
    missingId: {
      id = R.id.button_add_contact;
      MaterialButton buttonAddContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddContact == null) {
        break missingId;
      }

      id = R.id.button_add_order;
      MaterialButton buttonAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOrder == null) {
        break missingId;
      }

      id = R.id.button_add_task;
      MaterialButton buttonAddTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTask == null) {
        break missingId;
      }

      id = R.id.button_request_contact;
      MaterialButton buttonRequestContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestContact == null) {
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

      // No lookup here, so id keeps R.id.endMargin. That does no harm, because nothing between
      // this cast and the next id assignment can break. A non-ConstraintLayout root fails at this
      // cast with ClassCastException.
      ConstraintLayout layoutCommandBottomSheet = (ConstraintLayout) rootView;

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

      // rootView and layoutCommandBottomSheet are passed the same object, one as the private root
      // and one as a public field.
      return new ViewChannelChatCommandsBinding((ConstraintLayout) rootView, buttonAddContact,
          buttonAddOrder, buttonAddTask, buttonRequestContact, buttonsAreaTop, divider, endMargin,
          layoutCommandBottomSheet, startMargin, topDivider);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
