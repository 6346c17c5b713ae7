/*
 * Binds one step row of an agreement route editor: a chip group of chosen members, a close icon, a
 * member input field and a step number text. inflate and bind work as in the other row bindings,
 * looking up the four ids in field order and stopping at the first missing one. Because each
 * lookup is assigned to a specific widget type, a view of the wrong type under a correct id fails
 * with a ClassCastException rather than the missing-view error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class ItemAgreementStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the members already chosen for this step, shown as chips, apart from the stepMembers
   * input field.
   */
  @NonNull
  public final ChipGroup selectedStepMembers;

  @NonNull
  public final ImageView stepClose;

  @NonNull
  public final TextInputLayout stepMembers;

  @NonNull
  public final TextView stepNumber;

  private ItemAgreementStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup selectedStepMembers, @NonNull ImageView stepClose,
      @NonNull TextInputLayout stepMembers, @NonNull TextView stepNumber) {
    this.rootView = rootView;
    this.selectedStepMembers = selectedStepMembers;
    this.stepClose = stepClose;
    this.stepMembers = stepMembers;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate shares this layout with nothing else here; any change to its ids must be matched by
    // the lookups in bind.
    View root = inflater.inflate(R.layout.item_agreement_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectedStepMembers;
      ChipGroup selectedStepMembers = ViewBindings.findChildViewById(rootView, id);
      if (selectedStepMembers == null) {
        break missingId;
      }

      id = R.id.stepClose;
      ImageView stepClose = ViewBindings.findChildViewById(rootView, id);
      if (stepClose == null) {
        break missingId;
      }

      id = R.id.stepMembers;
      // The layout must use a TextInputLayout under this id; a plain text field with the same id
      // fails on assignment.
      TextInputLayout stepMembers = ViewBindings.findChildViewById(rootView, id);
      if (stepMembers == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      // The order of arguments matches the constructor parameters, not the lookup sequence. Both
      // happen to match the field order here.
      return new ItemAgreementStepBinding((ConstraintLayout) rootView, selectedStepMembers,
          stepClose, stepMembers, stepNumber);
    }
    // Names only the first missing view in lookup order, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
