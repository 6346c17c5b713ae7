/*
 * Binds one row of an agreement sheet with five TextViews: agreement date, employee name, step
 * number, rejection reason and status. Compared with the acquaintance row, it adds the number and
 * rejection-reason fields. Inflation goes through bind, which checks the ids in field order and
 * returns the holder only when all five are found; otherwise it throws a NullPointerException that
 * names the first missing one. getRoot returns the wrapping ConstraintLayout.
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

import com.dortevel.android.R;

public final class ItemAgreementSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sheetStepAgreementDate;

  @NonNull
  public final TextView sheetStepEmployeeName;

  @NonNull
  public final TextView sheetStepNumber;

  /**
   * Required like the others: a row layout without this view cannot be bound, even if the text it
   * would show is never set.
   */
  @NonNull
  public final TextView sheetStepRejectionReason;

  @NonNull
  public final TextView sheetStepStatus;

  private ItemAgreementSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sheetStepAgreementDate, @NonNull TextView sheetStepEmployeeName,
      @NonNull TextView sheetStepNumber, @NonNull TextView sheetStepRejectionReason,
      @NonNull TextView sheetStepStatus) {
    this.rootView = rootView;
    this.sheetStepAgreementDate = sheetStepAgreementDate;
    this.sheetStepEmployeeName = sheetStepEmployeeName;
    this.sheetStepNumber = sheetStepNumber;
    this.sheetStepRejectionReason = sheetStepRejectionReason;
    this.sheetStepStatus = sheetStepStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; the manual addView below does the attaching, so
    // the row is never added twice.
    View root = inflater.inflate(R.layout.item_agreement_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementSheetBinding bind(@NonNull View rootView) {
    // Starts unset; the first assignment inside the block comes before any break, so the throw
    // always has a real id to report.
    int id;
    missingId: {
      id = R.id.sheetStepAgreementDate;
      TextView sheetStepAgreementDate = ViewBindings.findChildViewById(rootView, id);
      if (sheetStepAgreementDate == null) {
        break missingId;
      }

      id = R.id.sheetStepEmployeeName;
      TextView sheetStepEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (sheetStepEmployeeName == null) {
        break missingId;
      }

      id = R.id.sheetStepNumber;
      TextView sheetStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (sheetStepNumber == null) {
        break missingId;
      }

      id = R.id.sheetStepRejectionReason;
      // A null here discards the three views already found; nothing is kept from a partial bind.
      TextView sheetStepRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (sheetStepRejectionReason == null) {
        break missingId;
      }

      id = R.id.sheetStepStatus;
      TextView sheetStepStatus = ViewBindings.findChildViewById(rootView, id);
      if (sheetStepStatus == null) {
        break missingId;
      }

      // Each argument is non-null here; only the root cast can still fail, with a
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ItemAgreementSheetBinding((ConstraintLayout) rootView, sheetStepAgreementDate,
          sheetStepEmployeeName, sheetStepNumber, sheetStepRejectionReason, sheetStepStatus);
    }
    // Converts the numeric id of the missing view, for example R.id.sheetStepNumber when the third
    // lookup fails, into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
