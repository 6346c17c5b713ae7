/*
 * Binds one row of an acquaintance sheet list, which shows three TextViews: agreement date,
 * employee name and status. inflate creates the row from its layout, optionally adds it to a
 * parent, and calls bind. bind resolves the three ids in the same order as the fields and stops at
 * the first one missing with a NullPointerException naming it.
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

public final class ItemAcquaintanceSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled only from R.id.sheetStepAgreementDate; the same id name appears in the agreement sheet
   * row, but each binding looks it up under its own root.
   */
  @NonNull
  public final TextView sheetStepAgreementDate;

  @NonNull
  public final TextView sheetStepEmployeeName;

  @NonNull
  public final TextView sheetStepStatus;

  private ItemAcquaintanceSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sheetStepAgreementDate, @NonNull TextView sheetStepEmployeeName,
      @NonNull TextView sheetStepStatus) {
    this.rootView = rootView;
    this.sheetStepAgreementDate = sheetStepAgreementDate;
    this.sheetStepEmployeeName = sheetStepEmployeeName;
    this.sheetStepStatus = sheetStepStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcquaintanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcquaintanceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, the parent is normally the list itself, with attachToParent false so the list
    // adds the row on its own.
    View root = inflater.inflate(R.layout.item_acquaintance_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcquaintanceSheetBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. If sheetStepStatus alone is missing, the first two views are
    // found and then discarded, and the message names sheetStepStatus.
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

      id = R.id.sheetStepStatus;
      TextView sheetStepStatus = ViewBindings.findChildViewById(rootView, id);
      if (sheetStepStatus == null) {
        break missingId;
      }

      return new ItemAcquaintanceSheetBinding((ConstraintLayout) rootView, sheetStepAgreementDate,
          sheetStepEmployeeName, sheetStepStatus);
    }
    // Only reachable by break; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
