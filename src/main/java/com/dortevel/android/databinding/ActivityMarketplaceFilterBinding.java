/*
 * Binds the activity_marketplace_filter layout to typed fields, with a ConstraintLayout as the
 * root. Both inflate overloads end in bind, which looks up seventeen child ids in field order. One
 * of them, toolbarContainer, is an included layout and is wrapped in its own LayoutToolbarBinding.
 * Only when every lookup succeeds does bind call the private constructor. Otherwise it throws a
 * NullPointerException naming the first id it could not find, and leaves the later ids unchecked.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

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

public final class ActivityMarketplaceFilterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowResult;

  /**
   * Shares the ConstraintLayout type with rootView but is found beneath the root by its own id.
   * getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final TextInputLayout itemCategory;

  @NonNull
  public final TextInputLayout itemDateEnd;

  @NonNull
  public final TextInputLayout itemRegions;

  @NonNull
  public final TextInputLayout itemSide;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final Spinner spinnerDateEnd;

  @NonNull
  public final Spinner spinnerSide;

  @NonNull
  public final SwitchMaterial switchOnlyIsRated;

  @NonNull
  public final TextInputLayout tilFinish;

  @NonNull
  public final TextInputLayout tilPriceFinish;

  @NonNull
  public final TextInputLayout tilPriceStart;

  @NonNull
  public final TextInputLayout tilStart;

  /**
   * Holds the binding of the included toolbar layout rather than a view. bind finds the include's
   * root and converts it with LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  @NonNull
  public final ChipGroup vgSelectedCategory;

  @NonNull
  public final ChipGroup vgSelectedRegion;

  private ActivityMarketplaceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowResult, @NonNull ConstraintLayout filterContainer,
      @NonNull TextInputLayout itemCategory, @NonNull TextInputLayout itemDateEnd,
      @NonNull TextInputLayout itemRegions, @NonNull TextInputLayout itemSide,
      @NonNull TextView labelPrice, @NonNull Spinner spinnerDateEnd, @NonNull Spinner spinnerSide,
      @NonNull SwitchMaterial switchOnlyIsRated, @NonNull TextInputLayout tilFinish,
      @NonNull TextInputLayout tilPriceFinish, @NonNull TextInputLayout tilPriceStart,
      @NonNull TextInputLayout tilStart, @NonNull LayoutToolbarBinding toolbarContainer,
      @NonNull ChipGroup vgSelectedCategory, @NonNull ChipGroup vgSelectedRegion) {
    this.rootView = rootView;
    this.btnShowResult = btnShowResult;
    this.filterContainer = filterContainer;
    this.itemCategory = itemCategory;
    this.itemDateEnd = itemDateEnd;
    this.itemRegions = itemRegions;
    this.itemSide = itemSide;
    this.labelPrice = labelPrice;
    this.spinnerDateEnd = spinnerDateEnd;
    this.spinnerSide = spinnerSide;
    this.switchOnlyIsRated = switchOnlyIsRated;
    this.tilFinish = tilFinish;
    this.tilPriceFinish = tilPriceFinish;
    this.tilPriceStart = tilPriceStart;
    this.tilStart = tilStart;
    this.toolbarContainer = toolbarContainer;
    this.vgSelectedCategory = vgSelectedCategory;
    this.vgSelectedRegion = vgSelectedRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketplaceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketplaceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching; the addView
    // below attaches when asked. Calling with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_marketplace_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketplaceFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The order below decides which id is reported. For example, if itemSide and
      // vgSelectedRegion are both absent, the search breaks at itemSide with id set to
      // R.id.itemSide, and vgSelectedRegion is never looked up.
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

      id = R.id.itemDateEnd;
      TextInputLayout itemDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemDateEnd == null) {
        break missingId;
      }

      id = R.id.itemRegions;
      TextInputLayout itemRegions = ViewBindings.findChildViewById(rootView, id);
      if (itemRegions == null) {
        break missingId;
      }

      id = R.id.itemSide;
      TextInputLayout itemSide = ViewBindings.findChildViewById(rootView, id);
      if (itemSide == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.spinnerDateEnd;
      // The generic lookup casts its result to the declared type. A view with this id that is not
      // a Spinner throws a ClassCastException instead of taking the missing-view path. The same
      // applies to every typed lookup here.
      Spinner spinnerDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateEnd == null) {
        break missingId;
      }

      id = R.id.spinnerSide;
      Spinner spinnerSide = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSide == null) {
        break missingId;
      }

      id = R.id.switchOnlyIsRated;
      SwitchMaterial switchOnlyIsRated = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyIsRated == null) {
        break missingId;
      }

      id = R.id.tilFinish;
      TextInputLayout tilFinish = ViewBindings.findChildViewById(rootView, id);
      if (tilFinish == null) {
        break missingId;
      }

      id = R.id.tilPriceFinish;
      TextInputLayout tilPriceFinish = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceFinish == null) {
        break missingId;
      }

      id = R.id.tilPriceStart;
      TextInputLayout tilPriceStart = ViewBindings.findChildViewById(rootView, id);
      if (tilPriceStart == null) {
        break missingId;
      }

      id = R.id.tilStart;
      TextInputLayout tilStart = ViewBindings.findChildViewById(rootView, id);
      if (tilStart == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The include's root is checked for null before being wrapped, so a missing toolbar include
      // is reported by its id like any other view.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      id = R.id.vgSelectedCategory;
      ChipGroup vgSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectedCategory == null) {
        break missingId;
      }

      id = R.id.vgSelectedRegion;
      ChipGroup vgSelectedRegion = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectedRegion == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments must match the constructor's
      // parameter order. Eight of them are TextInputLayouts, and the two Spinners and two
      // ChipGroups also share types, so a swap would compile yet bind the wrong views.
      return new ActivityMarketplaceFilterBinding((ConstraintLayout) rootView, btnShowResult,
          filterContainer, itemCategory, itemDateEnd, itemRegions, itemSide, labelPrice,
          spinnerDateEnd, spinnerSide, switchOnlyIsRated, tilFinish, tilPriceFinish, tilPriceStart,
          tilStart, binding_toolbarContainer, vgSelectedCategory, vgSelectedRegion);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
