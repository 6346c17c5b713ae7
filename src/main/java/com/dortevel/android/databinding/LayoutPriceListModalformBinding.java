/*
 * Binds the price-list modal form layout to typed view references. inflate builds the tree from
 * R.layout.layout_price_list_modalform and hands it to bind, which looks up the save button, a
 * guideline, five TextInputLayouts and the toolbar container below the root. bind stops at the
 * first required view it cannot find and throws a NullPointerException naming it, so a returned
 * instance holds every reference non-null. The toolbar container is not exposed as a plain view:
 * it is wrapped in its own LayoutToolbarBinding, so its children are reached through
 * toolbarContainer.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class LayoutPriceListModalformBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to CoordinatorLayout; getRoot hands it out for attaching
   * or display.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextInputLayout itemCostPaymentCurrency;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilQuantity;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilUnit;

  /**
   * Nested binding built in bind from the view with id toolbarContainer, rather than the raw view
   * itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private LayoutPriceListModalformBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull Guideline guideline3,
      @NonNull TextInputLayout itemCostPaymentCurrency, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilQuantity, @NonNull TextInputLayout tilTitle,
      @NonNull TextInputLayout tilUnit, @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.guideline3 = guideline3;
    this.itemCostPaymentCurrency = itemCostPaymentCurrency;
    this.tilPrice = tilPrice;
    this.tilQuantity = tilQuantity;
    this.tilTitle = tilTitle;
    this.tilUnit = tilUnit;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceListModalformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceListModalformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_price_list_modalform, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceListModalformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still set to the view
    // it wanted; falling through to the return means all eight lookups succeeded.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.itemCostPaymentCurrency;
      TextInputLayout itemCostPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (itemCostPaymentCurrency == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tilQuantity;
      TextInputLayout tilQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilQuantity == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tilUnit;
      TextInputLayout tilUnit = ViewBindings.findChildViewById(rootView, id);
      if (tilUnit == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The container is wrapped only after it is known to exist, so LayoutToolbarBinding.bind
      // never receives null from this method.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The cast requires the inflated root to be a CoordinatorLayout; a different root type fails
      // here with a ClassCastException even though every lookup passed.
      return new LayoutPriceListModalformBinding((CoordinatorLayout) rootView, btnSave, guideline3,
          itemCostPaymentCurrency, tilPrice, tilQuantity, tilTitle, tilUnit,
          binding_toolbarContainer);
    }
    // Example: if btnSave and guideline3 are found but itemCostPaymentCurrency is not, id still
    // holds R.id.itemCostPaymentCurrency and getResourceName turns it into that resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
