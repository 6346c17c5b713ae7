/*
 * Keeps direct references to the twenty-three child views of the activity_order_filter layout.
 * These are a MaterialButton, a nested ConstraintLayout, eleven TextInputLayouts, four Spinners, a
 * SwitchMaterial, four ChipGroups and a LayoutToolbarBinding for the included toolbar. inflate
 * builds the tree and delegates to bind, which looks up each view by id in a fixed order and wraps
 * the toolbar container in its own binding. If a view is absent, bind throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and
 * getRoot returns it.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class ActivityOrderFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowResult;

  /**
   * A ConstraintLayout inside the tree, distinct from the root; bind finds it by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * The nine item fields are all TextInputLayouts, each resolved under its own id in the order
   * they are declared.
   */
  @NonNull
  public final TextInputLayout itemCategory;

  @NonNull
  public final TextInputLayout itemCompany;

  @NonNull
  public final TextInputLayout itemCounterpart;

  @NonNull
  public final TextInputLayout itemDateEnd;

  @NonNull
  public final TextInputLayout itemEmployee;

  @NonNull
  public final TextInputLayout itemOrderStatus;

  @NonNull
  public final TextInputLayout itemPaid;

  @NonNull
  public final TextInputLayout itemSide;

  @NonNull
  public final TextInputLayout itemStatus;

  /**
   * The four Spinners are looked up after all nine item layouts, so a missing item layout is
   * reported before any missing spinner.
   */
  @NonNull
  public final Spinner spinnerDateEnd;

  @NonNull
  public final Spinner spinnerOrderStatus;

  @NonNull
  public final Spinner spinnerSide;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final SwitchMaterial switchOnlyPastDue;

  /**
   * tilFinish and tilStart are TextInputLayouts as well, checked just before the toolbar
   * container.
   */
  @NonNull
  public final TextInputLayout tilFinish;

  @NonNull
  public final TextInputLayout tilStart;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * The four ChipGroups are the last views bind resolves, so a missing one is reported only if
   * every earlier lookup succeeded.
   */
  @NonNull
  public final ChipGroup vgSelectedCategory;

  @NonNull
  public final ChipGroup vgSelectedCompany;

  @NonNull
  public final ChipGroup vgSelectedCounterpart;

  @NonNull
  public final ChipGroup vgSelectedEmployee;

  /**
   * Private constructor that only stores its arguments. Only bind calls it, after every lookup has
   * succeeded, so none of the fields is ever null.
   */
  private ActivityOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowResult, @NonNull ConstraintLayout filterContainer,
      @NonNull TextInputLayout itemCategory, @NonNull TextInputLayout itemCompany,
      @NonNull TextInputLayout itemCounterpart, @NonNull TextInputLayout itemDateEnd,
      @NonNull TextInputLayout itemEmployee, @NonNull TextInputLayout itemOrderStatus,
      @NonNull TextInputLayout itemPaid, @NonNull TextInputLayout itemSide,
      @NonNull TextInputLayout itemStatus, @NonNull Spinner spinnerDateEnd,
      @NonNull Spinner spinnerOrderStatus, @NonNull Spinner spinnerSide,
      @NonNull Spinner spinnerStatus, @NonNull SwitchMaterial switchOnlyPastDue,
      @NonNull TextInputLayout tilFinish, @NonNull TextInputLayout tilStart,
      @NonNull LayoutToolbarBinding toolbarContainer, @NonNull ChipGroup vgSelectedCategory,
      @NonNull ChipGroup vgSelectedCompany, @NonNull ChipGroup vgSelectedCounterpart,
      @NonNull ChipGroup vgSelectedEmployee) {
    this.rootView = rootView;
    this.btnShowResult = btnShowResult;
    this.filterContainer = filterContainer;
    this.itemCategory = itemCategory;
    this.itemCompany = itemCompany;
    this.itemCounterpart = itemCounterpart;
    this.itemDateEnd = itemDateEnd;
    this.itemEmployee = itemEmployee;
    this.itemOrderStatus = itemOrderStatus;
    this.itemPaid = itemPaid;
    this.itemSide = itemSide;
    this.itemStatus = itemStatus;
    this.spinnerDateEnd = spinnerDateEnd;
    this.spinnerOrderStatus = spinnerOrderStatus;
    this.spinnerSide = spinnerSide;
    this.spinnerStatus = spinnerStatus;
    this.switchOnlyPastDue = switchOnlyPastDue;
    this.tilFinish = tilFinish;
    this.tilStart = tilStart;
    this.toolbarContainer = toolbarContainer;
    this.vgSelectedCategory = vgSelectedCategory;
    this.vgSelectedCompany = vgSelectedCompany;
    this.vgSelectedCounterpart = vgSelectedCounterpart;
    this.vgSelectedEmployee = vgSelectedEmployee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is attached by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFilterBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a failed lookup breaks out of the block it names
    // the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks to the code after it, giving one shared error path
    // instead of a throw after each lookup.
    missingId: {
      id = R.id.btnShowResult;
      MaterialButton btnShowResult = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResult == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.itemCategory;
      TextInputLayout itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.itemCompany;
      TextInputLayout itemCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.itemCounterpart;
      TextInputLayout itemCounterpart = ViewBindings.findChildViewById(rootView, id);
      if (itemCounterpart == null) {
        break missingId;
      }

      id = R.id.itemDateEnd;
      TextInputLayout itemDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDateEnd == null) {
        break missingId;
      }

      id = R.id.itemEmployee;
      TextInputLayout itemEmployee = ViewBindings.findChildViewById(rootView, id);
      if (itemEmployee == null) {
        break missingId;
      }

      id = R.id.itemOrderStatus;
      TextInputLayout itemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatus == null) {
        break missingId;
      }

      id = R.id.itemPaid;
      TextInputLayout itemPaid = ViewBindings.findChildViewById(rootView, id);
      if (itemPaid == null) {
        break missingId;
      }

      id = R.id.itemSide;
      TextInputLayout itemSide = ViewBindings.findChildViewById(rootView, id);
      if (itemSide == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      TextInputLayout itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.spinnerDateEnd;
      Spinner spinnerDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateEnd == null) {
        break missingId;
      }

      id = R.id.spinnerOrderStatus;
      Spinner spinnerOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrderStatus == null) {
        break missingId;
      }

      id = R.id.spinnerSide;
      Spinner spinnerSide = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSide == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.switchOnlyPastDue;
      SwitchMaterial switchOnlyPastDue = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyPastDue == null) {
        break missingId;
      }

      id = R.id.tilFinish;
      TextInputLayout tilFinish = ViewBindings.findChildViewById(rootView, id);
      if (tilFinish == null) {
        break missingId;
      }

      id = R.id.tilStart;
      TextInputLayout tilStart = ViewBindings.findChildViewById(rootView, id);
      if (tilStart == null) {
        break missingId;
      }

      // Fetched as a plain View and then passed to LayoutToolbarBinding.bind; the class stores
      // that call's result rather than the view.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Called only after the container was found, so it never receives null.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      // The remaining lookups follow the same pattern as those before the toolbar.
      id = R.id.vgSelectedCategory;
      ChipGroup vgSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectedCategory == null) {
        break missingId;
      }

      id = R.id.vgSelectedCompany;
      ChipGroup vgSelectedCompany = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectedCompany == null) {
        break missingId;
      }

      id = R.id.vgSelectedCounterpart;
      ChipGroup vgSelectedCounterpart = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectedCounterpart == null) {
        break missingId;
      }

      id = R.id.vgSelectedEmployee;
      ChipGroup vgSelectedEmployee = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectedEmployee == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups passed. The cast still requires the root to be
      // a ConstraintLayout, and any other root type raises ClassCastException here.
      return new ActivityOrderFilterBinding((ConstraintLayout) rootView, btnShowResult,
          filterContainer, itemCategory, itemCompany, itemCounterpart, itemDateEnd, itemEmployee,
          itemOrderStatus, itemPaid, itemSide, itemStatus, spinnerDateEnd, spinnerOrderStatus,
          spinnerSide, spinnerStatus, switchOnlyPastDue, tilFinish, tilStart, binding_toolbarContainer,
          vgSelectedCategory, vgSelectedCompany, vgSelectedCounterpart, vgSelectedEmployee);
    }
    // For example, with itemPaid and spinnerSide both absent, the block breaks at itemPaid. id
    // still equals R.id.itemPaid, so the message names that resource and spinnerSide is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
