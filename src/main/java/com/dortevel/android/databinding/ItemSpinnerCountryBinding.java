/*
 * Binds the item_spinner_country layout's arrow image and phone-code text to typed fields.
 * Inflation goes through bind, which checks ivArrow and then tvCountryPhoneCode and throws a
 * NullPointerException naming the first one absent. Otherwise both are kept with the
 * ConstraintLayout root returned by getRoot.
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

import com.dortevel.android.R;

public final class ItemSpinnerCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCountryPhoneCode;

  private ItemSpinnerCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvCountryPhoneCode) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always receives the inflated root rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCountryBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its ID.
    int id;
    // Lookups run in field order. If both children are missing, only ivArrow is reported, since
    // the first break ends the block.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCountryPhoneCode;
      TextView tvCountryPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPhoneCode == null) {
        break missingId;
      }

      return new ItemSpinnerCountryBinding((ConstraintLayout) rootView, ivArrow,
          tvCountryPhoneCode);
    }
    // The ID is turned into its full resource name for the message, for example one ending in
    // :id/tvCountryPhoneCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
