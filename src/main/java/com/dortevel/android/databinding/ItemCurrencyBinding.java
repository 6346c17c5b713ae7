/*
 * Binds the item_currency layout, whose root is a LinearLayout, to an object holding its two
 * required children. inflate creates the tree from that layout and passes it to bind, and bind
 * looks up both children and throws if either one is missing.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dortevel.android.R;

public final class ItemCurrencyBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other item bindings, so both
   * getRoot and bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton ivCheckMark;

  @NonNull
  public final TextView tvCurrencyCode;

  private ItemCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton ivCheckMark, @NonNull TextView tvCurrencyCode) {
    this.rootView = rootView;
    this.ivCheckMark = ivCheckMark;
    this.tvCurrencyCode = tvCurrencyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the layout's own top view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If ivCheckMark is missing, the block is left at once, tvCurrencyCode is never checked, and
    // the message names ivCheckMark.
    missingId: {
      id = R.id.ivCheckMark;
      MaterialRadioButton ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tvCurrencyCode;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here.
      return new ItemCurrencyBinding((LinearLayout) rootView, ivCheckMark, tvCurrencyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
