/*
 * Binds the employee request list item: accept and reject buttons, a progress bar, date, time,
 * status, more and information texts, a divider, a guideline, and two nested user-short blocks for
 * the initiator and the receiver. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves every child in a fixed order and wraps both include roots in
 * LayoutUserShortBinding, so their inner views are reached through those nested bindings. The
 * first absent view stops binding with a NullPointerException that names its id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class ItemEmployeeRequestsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a nested binding built from the view found under initiator_layout, not the raw view
   * itself.
   */
  @NonNull
  public final LayoutUserShortBinding initiatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutUserShortBinding receiverLayout;

  @NonNull
  public final TextView textViewAcceptedStatus;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewTime;

  private ItemEmployeeRequestsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonReject,
      @NonNull View divider, @NonNull Guideline guideline,
      @NonNull LayoutUserShortBinding initiatorLayout, @NonNull ProgressBar progressBar,
      @NonNull LayoutUserShortBinding receiverLayout, @NonNull TextView textViewAcceptedStatus,
      @NonNull TextView textViewDate, @NonNull TextView textViewInformation,
      @NonNull TextView textViewMore, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.divider = divider;
    this.guideline = guideline;
    this.initiatorLayout = initiatorLayout;
    this.progressBar = progressBar;
    this.receiverLayout = receiverLayout;
    this.textViewAcceptedStatus = textViewAcceptedStatus;
    this.textViewDate = textViewDate;
    this.textViewInformation = textViewInformation;
    this.textViewMore = textViewMore;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeRequestsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeRequestsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the item root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_employee_requests_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeRequestsViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Lookups run in field order, and id is assigned before each one, so a break leaves it naming
    // the first missing view. For example, if button_reject is absent, button_accept is found, the
    // button_reject lookup returns null, and the message names button_reject. No later view is
    // searched.
    missingId: {
      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_reject;
      MaterialButton buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.initiator_layout;
      // The include root is fetched as a plain View and bound only after it is known to exist. If
      // LayoutUserShortBinding.bind throws, that exception leaves this method directly, without
      // the missing-id message below.
      View initiatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (initiatorLayout == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_initiatorLayout = LayoutUserShortBinding.bind(initiatorLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receiver_layout;
      View receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }
      // This uses the same find-then-bind pattern as the initiator block, applied to the receiver
      // include.
      LayoutUserShortBinding binding_receiverLayout = LayoutUserShortBinding.bind(receiverLayout);

      id = R.id.text_view_accepted_status;
      TextView textViewAcceptedStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewAcceptedStatus == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_information;
      TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.text_view_more;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException even after every child was found.
      return new ItemEmployeeRequestsViewBinding((ConstraintLayout) rootView, buttonAccept,
          buttonReject, divider, guideline, binding_initiatorLayout, progressBar,
          binding_receiverLayout, textViewAcceptedStatus, textViewDate, textViewInformation,
          textViewMore, textViewTime);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
