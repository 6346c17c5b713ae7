/*
 * Wraps the dialog_chat_commands layout. inflate creates the views and hands the root to bind,
 * which finds eleven command buttons plus guidelines and dividers by ID and stores them in final
 * fields. The root itself also serves as layoutCommandBottomSheet. bind throws on any root that
 * lacks one of the IDs, so every field of an instance is set.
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

public final class DialogChatCommandsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as layoutCommandBottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddNegotiation;

  @NonNull
  public final MaterialButton btnChangeCondition;

  @NonNull
  public final MaterialButton btnChangeDocuments;

  @NonNull
  public final MaterialButton btnChooseContractor;

  @NonNull
  public final MaterialButton btnCompleteOrder;

  @NonNull
  public final MaterialButton btnDismissOrder;

  @NonNull
  public final MaterialButton btnFeedbackOrder;

  @NonNull
  public final MaterialButton btnFeedbackOrderChange;

  @NonNull
  public final MaterialButton btnLeadReject;

  @NonNull
  public final MaterialButton btnLeadWithoutCustomer;

  @NonNull
  public final MaterialButton btnOrderConfirmed;

  @NonNull
  public final Guideline buttonsAreaTop;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endMargin;

  /**
   * Assigned from the root view cast to ConstraintLayout, not from a child lookup, so this field
   * and rootView point to one view.
   */
  @NonNull
  public final ConstraintLayout layoutCommandBottomSheet;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final View topDivider;

  /**
   * bind is the only caller and passes the views in this parameter order. When a view is added or
   * removed, the call at the end of bind must keep the same order.
   */
  private DialogChatCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddNegotiation, @NonNull MaterialButton btnChangeCondition,
      @NonNull MaterialButton btnChangeDocuments, @NonNull MaterialButton btnChooseContractor,
      @NonNull MaterialButton btnCompleteOrder, @NonNull MaterialButton btnDismissOrder,
      @NonNull MaterialButton btnFeedbackOrder, @NonNull MaterialButton btnFeedbackOrderChange,
      @NonNull MaterialButton btnLeadReject, @NonNull MaterialButton btnLeadWithoutCustomer,
      @NonNull MaterialButton btnOrderConfirmed, @NonNull Guideline buttonsAreaTop,
      @NonNull View divider, @NonNull Guideline endMargin,
      @NonNull ConstraintLayout layoutCommandBottomSheet, @NonNull Guideline startMargin,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.btnAddNegotiation = btnAddNegotiation;
    this.btnChangeCondition = btnChangeCondition;
    this.btnChangeDocuments = btnChangeDocuments;
    this.btnChooseContractor = btnChooseContractor;
    this.btnCompleteOrder = btnCompleteOrder;
    this.btnDismissOrder = btnDismissOrder;
    this.btnFeedbackOrder = btnFeedbackOrder;
    this.btnFeedbackOrderChange = btnFeedbackOrderChange;
    this.btnLeadReject = btnLeadReject;
    this.btnLeadWithoutCustomer = btnLeadWithoutCustomer;
    this.btnOrderConfirmed = btnOrderConfirmed;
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
    // Returns the view bind received, never the parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static DialogChatCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves; the view is returned with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so inflate returns the layout root rather than
    // the parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_chat_commands, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added as the parent's
      // last child.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogChatCommandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so at a break it names the view that was not found.
    // Lookups follow field order, so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.btn_add_negotiation;
      MaterialButton btnAddNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNegotiation == null) {
        break missingId;
      }

      id = R.id.btn_change_condition;
      MaterialButton btnChangeCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCondition == null) {
        break missingId;
      }

      id = R.id.btn_change_documents;
      MaterialButton btnChangeDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDocuments == null) {
        break missingId;
      }

      id = R.id.btn_choose_contractor;
      MaterialButton btnChooseContractor = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseContractor == null) {
        break missingId;
      }

      id = R.id.btn_complete_order;
      MaterialButton btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOrder == null) {
        break missingId;
      }

      id = R.id.btn_dismiss_order;
      MaterialButton btnDismissOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissOrder == null) {
        break missingId;
      }

      id = R.id.btn_feedback_order;
      MaterialButton btnFeedbackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackOrder == null) {
        break missingId;
      }

      id = R.id.btn_feedback_order_change;
      MaterialButton btnFeedbackOrderChange = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackOrderChange == null) {
        break missingId;
      }

      id = R.id.btn_lead_reject;
      MaterialButton btnLeadReject = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadReject == null) {
        break missingId;
      }

      id = R.id.btn_lead_without_customer;
      MaterialButton btnLeadWithoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadWithoutCustomer == null) {
        break missingId;
      }

      id = R.id.btn_order_confirmed;
      MaterialButton btnOrderConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderConfirmed == null) {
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

      // The root is cast only after the first fourteen lookups. A root of the wrong type that also
      // lacks one of those earlier IDs therefore fails with NullPointerException, not
      // ClassCastException.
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

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // layoutCommandBottomSheet.
      return new DialogChatCommandsBinding((ConstraintLayout) rootView, btnAddNegotiation,
          btnChangeCondition, btnChangeDocuments, btnChooseContractor, btnCompleteOrder,
          btnDismissOrder, btnFeedbackOrder, btnFeedbackOrderChange, btnLeadReject,
          btnLeadWithoutCustomer, btnOrderConfirmed, buttonsAreaTop, divider, endMargin,
          layoutCommandBottomSheet, startMargin, topDivider);
    }
    // Resolves the ID left by the break to its resource name. For example, a missing
    // btn_lead_reject gives a message ending in a name of the form package:id/btn_lead_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
