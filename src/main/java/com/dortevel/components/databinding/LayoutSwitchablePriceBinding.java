/*
 * Wraps the switchable price layout, whose ConstraintLayout root must contain a LinearLayout with
 * the ID priceContainer. The inflate overloads build the layout and hand its root to bind. bind
 * either returns a binding with priceContainer set or throws a NullPointerException whose message
 * carries the resource name of the missing ID.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class LayoutSwitchablePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout priceContainer;

  private LayoutSwitchablePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout priceContainer) {
    this.rootView = rootView;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchablePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchablePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works with attachToParent false. With true, addView is called on the parent,
    // so it must not be null.
    View root = inflater.inflate(R.layout.layout_switchable_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchablePriceBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, R.id.priceContainer);
      if (priceContainer == null) {
        id = R.id.priceContainer;
        break missingId;
      }

      // Casting fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new LayoutSwitchablePriceBinding((ConstraintLayout) rootView, priceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
