/*
 * Binds the view_create_entity_relation layout, whose views are inflated straight into a caller's
 * ViewGroup; that ViewGroup then becomes the binding's root. The chip group, the two input layouts
 * and the label are found by id under that parent and stored as fields. No overload inflates
 * without a parent.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.components.R;

import java.util.Objects;

public final class ViewCreateEntityRelationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChipGroup chipRelations;

  @NonNull
  public final TextInputLayout chooseRelationType;

  @NonNull
  public final AppCompatTextView relationLabel;

  @NonNull
  public final TextInputLayout relationType;

  private ViewCreateEntityRelationBinding(@NonNull View rootView,
      @NonNull ChipGroup chipRelations, @NonNull TextInputLayout chooseRelationType,
      @NonNull AppCompatTextView relationLabel, @NonNull TextInputLayout relationType) {
    this.rootView = rootView;
    this.chipRelations = chipRelations;
    this.chooseRelationType = chooseRelationType;
    this.relationLabel = relationLabel;
    this.relationType = relationType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateEntityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it is both the target of inflation and the returned root. A
    // null one fails here with the message "parent" rather than somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent
    // itself.
    inflater.inflate(R.layout.view_create_entity_relation, parent);
    // bind receives parent, not a single inflated view, so every lookup runs over all of parent's
    // children, including any that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewCreateEntityRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipRelations;
      ChipGroup chipRelations = ViewBindings.findChildViewById(rootView, id);
      if (chipRelations == null) {
        break missingId;
      }

      id = R.id.chooseRelationType;
      TextInputLayout chooseRelationType = ViewBindings.findChildViewById(rootView, id);
      if (chooseRelationType == null) {
        break missingId;
      }

      id = R.id.relationLabel;
      AppCompatTextView relationLabel = ViewBindings.findChildViewById(rootView, id);
      if (relationLabel == null) {
        break missingId;
      }

      id = R.id.relationType;
      TextInputLayout relationType = ViewBindings.findChildViewById(rootView, id);
      if (relationType == null) {
        break missingId;
      }

      return new ViewCreateEntityRelationBinding(rootView, chipRelations, chooseRelationType,
          relationLabel, relationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
