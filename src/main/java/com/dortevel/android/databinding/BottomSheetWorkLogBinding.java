/*
 * Holds typed references to the views of the bottom_sheet_work_log layout, whose root is a
 * CoordinatorLayout. Both inflate methods end in bind, which finds four required children in order
 * and wraps the picker's view in a LayoutNumberPickerBinding. It either builds the instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class BottomSheetWorkLogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child found by id under the root, not the root itself; getRoot returns the CoordinatorLayout
   * around it.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextInputLayout description;

  /**
   * Nested binding over the picker's view; the views inside that layout are reached through it.
   */
  @NonNull
  public final LayoutNumberPickerBinding picker;

  @NonNull
  public final MaterialButton send;

  private BottomSheetWorkLogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextInputLayout description,
      @NonNull LayoutNumberPickerBinding picker, @NonNull MaterialButton send) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.description = description;
    this.picker = picker;
    this.send = send;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a parent, if given, only shapes the root's layout params.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_work_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWorkLogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.picker;
      View picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }
      // Built as soon as the picker view is found, before send is looked up.
      LayoutNumberPickerBinding binding_picker = LayoutNumberPickerBinding.bind(picker);

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, and fails even when all four
      // children were found.
      return new BottomSheetWorkLogBinding((CoordinatorLayout) rootView, bottomSheet, description,
          binding_picker, send);
    }
    // id still holds the id whose lookup failed; for example, a missing send gives a message
    // ending in id/send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
