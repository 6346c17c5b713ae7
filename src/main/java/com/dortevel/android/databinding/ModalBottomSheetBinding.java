/*
 * Binds a LinearLayout root holding a View, divider1, and a TextView, tvOpenContractorProfile.
 * bind looks up the divider, casts the root, then looks up the text view. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise returns a binding whose
 * layoutCommandBottomSheet field is the root itself.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ModalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so a widget of any class with id divider1 satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout layoutCommandBottomSheet;

  @NonNull
  public final TextView tvOpenContractorProfile;

  private ModalBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull LinearLayout layoutCommandBottomSheet,
      @NonNull TextView tvOpenContractorProfile) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.layoutCommandBottomSheet = layoutCommandBottomSheet;
    this.tvOpenContractorProfile = tvOpenContractorProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params. addView then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // layoutCommandBottomSheet is the root itself, so it is the same object getRoot returns. The
      // cast sits between the two lookups, so a wrong root type fails only after divider1 is found
      // and before the text view is searched.
      LinearLayout layoutCommandBottomSheet = (LinearLayout) rootView;

      id = R.id.tvOpenContractorProfile;
      TextView tvOpenContractorProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenContractorProfile == null) {
        break missingId;
      }

      return new ModalBottomSheetBinding((LinearLayout) rootView, divider1,
          layoutCommandBottomSheet, tvOpenContractorProfile);
    }
    // Example message: "Missing required view with ID:
    // com.dortevel.android:id/tvOpenContractorProfile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
