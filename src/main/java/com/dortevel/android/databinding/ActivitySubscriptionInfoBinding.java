/*
 * Gives typed access to the activity_subscription_info layout under a LinearLayout root. Its
 * children are a save button, a ChipGroup, two LinearLayout containers, a TextInputLayout, a
 * Spinner, a count text view and the included toolbar. inflate hands the new tree to bind, which
 * finds each child by id in field order and wraps the toolbar child in its own binding. bind
 * builds the object only when every lookup succeeds, and turns the first absent id into a
 * NullPointerException naming that resource.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class ActivitySubscriptionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ChipGroup cgItems;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextInputLayout itemSide;

  @NonNull
  public final LinearLayout itemTypeCustomer;

  @NonNull
  public final Spinner spinnerCustomerType;

  /**
   * A nested binding built from the toolbarContainer child by LayoutToolbarBinding.bind. The raw
   * child view is not stored.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvCountItem;

  /**
   * Private, and bind is its only caller, having already null-checked every argument.
   */
  private ActivitySubscriptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ChipGroup cgItems,
      @NonNull LinearLayout itemContainer, @NonNull TextInputLayout itemSide,
      @NonNull LinearLayout itemTypeCustomer, @NonNull Spinner spinnerCustomerType,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull TextView tvCountItem) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cgItems = cgItems;
    this.itemContainer = itemContainer;
    this.itemSide = itemSide;
    this.itemTypeCustomer = itemTypeCustomer;
    this.spinnerCustomerType = spinnerCustomerType;
    this.toolbarContainer = toolbarContainer;
    this.tvCountItem = tvCountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's root, not parent, which is
    // what bind needs. The addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cgItems;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException on assignment rather than reaching the missing-view path.
      ChipGroup cgItems = ViewBindings.findChildViewById(rootView, id);
      if (cgItems == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.itemSide;
      TextInputLayout itemSide = ViewBindings.findChildViewById(rootView, id);
      if (itemSide == null) {
        break missingId;
      }

      id = R.id.itemTypeCustomer;
      LinearLayout itemTypeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeCustomer == null) {
        break missingId;
      }

      id = R.id.spinnerCustomerType;
      Spinner spinnerCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomerType == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Built before tvCountItem is looked up, so a failure inside the toolbar include appears
      // first even when tvCountItem is also absent.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.tvCountItem;
      TextView tvCountItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountItem == null) {
        break missingId;
      }

      // Root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySubscriptionInfoBinding((LinearLayout) rootView, btnSave, cgItems,
          itemContainer, itemSide, itemTypeCustomer, spinnerCustomerType, binding_toolbarContainer,
          tvCountItem);
    }
    // Example: with spinnerCustomerType absent, the five lookups before it pass and id equals
    // R.id.spinnerCustomerType at the break. Neither the toolbar nor tvCountItem is touched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
