/*
 * Binds the item_company layout: inflate builds the view tree and bind fetches a guideline, a
 * MaterialRadioButton and two text views by id, stopping with a NullPointerException that names
 * the first id it cannot find. The LinearLayout root and the four views are kept in final fields
 * for the life of the binding.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dortevel.android.R;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Guideline only positions other views, but bind still requires it, so
   * removing it from the layout makes every bind fail.
   */
  @NonNull
  public final Guideline glCheckMark;

  /**
   * Exposed as MaterialRadioButton, so callers can read or set its checked state directly.
   */
  @NonNull
  public final MaterialRadioButton ivCheckMark;

  @NonNull
  public final TextView tvWorkspaceTitle;

  @NonNull
  public final TextView tvWorkspaceVatNumber;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private ItemCompanyBinding(@NonNull LinearLayout rootView, @NonNull Guideline glCheckMark,
      @NonNull MaterialRadioButton ivCheckMark, @NonNull TextView tvWorkspaceTitle,
      @NonNull TextView tvWorkspaceVatNumber) {
    this.rootView = rootView;
    this.glCheckMark = glCheckMark;
    this.ivCheckMark = ivCheckMark;
    this.tvWorkspaceTitle = tvWorkspaceTitle;
    this.tvWorkspaceVatNumber = tvWorkspaceVatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params; the view is attached below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order of lookups: glCheckMark, ivCheckMark, tvWorkspaceTitle, then tvWorkspaceVatNumber,
      // so with several missing the earliest in this order is reported.
      id = R.id.glCheckMark;
      Guideline glCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (glCheckMark == null) {
        break missingId;
      }

      id = R.id.ivCheckMark;
      MaterialRadioButton ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvWorkspaceTitle;
      TextView tvWorkspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspaceTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkspaceVatNumber;
      TextView tvWorkspaceVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkspaceVatNumber == null) {
        break missingId;
      }

      // Runs only when all four views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemCompanyBinding((LinearLayout) rootView, glCheckMark, ivCheckMark,
          tvWorkspaceTitle, tvWorkspaceVatNumber);
    }
    // Example: if only tvWorkspaceVatNumber is missing, the first three lookups pass, id is left
    // at R.id.tvWorkspaceVatNumber, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
