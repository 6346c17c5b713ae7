/*
 * Gives typed access to the item_order_preview layout. inflate creates the view, attaches it only
 * on request, and passes the root to bind. bind finds nine views by ID in a fixed order and wraps
 * the two user-layout roots in LayoutUserShortBinding. It casts the root only once every lookup
 * has passed. The first absent ID ends the search and becomes a NullPointerException message, so a
 * returned binding has every field set.
 */
package com.dortevel.android.domain.crm.feature.orders.databinding;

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

import com.google.android.material.chip.Chip;
import com.dortevel.android.domain.crm.feature.orders.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

/**
 * Binds one row of the orders list. The responsible person and the contractor are included
 * user layouts, held as their own bindings.
 */
public final class ItemOrderPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutUserShortBinding layoutContractor;

  @NonNull
  public final LayoutUserShortBinding layoutResponsible;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvMeasurementUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final Chip tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and the public fields are final once set.
   */
  private ItemOrderPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutUserShortBinding layoutContractor, @NonNull LayoutUserShortBinding layoutResponsible, @NonNull ImageView menu, @NonNull TextView tvCurrency, @NonNull TextView tvDeadline, @NonNull TextView tvMeasurementUnit, @NonNull TextView tvPrice, @NonNull Chip tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContractor = layoutContractor;
    this.layoutResponsible = layoutResponsible;
    this.menu = menu;
    this.tvCurrency = tvCurrency;
    this.tvDeadline = tvDeadline;
    this.tvMeasurementUnit = tvMeasurementUnit;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_order_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPreviewBinding bind(@NonNull View rootView) {
    // id starts unassigned. Java still accepts its use after the block because every break follows
    // an assignment to it.
    int id;
    // On a failed lookup, id keeps the missing view's ID, which is reported after the block.
    missingId: {
      id = R.id.layoutContractor;
      View layoutContractor = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractor == null) {
        break missingId;
      }
      // The included layout's root is wrapped right after its own lookup, before layoutResponsible
      // is searched, so anything this bind throws surfaces ahead of any later missing ID.
      LayoutUserShortBinding binding_layoutContractor = LayoutUserShortBinding.bind(layoutContractor);

      id = R.id.layoutResponsible;
      View layoutResponsible = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponsible == null) {
        break missingId;
      }
      // Both user layouts use the same binding type, so they are told apart only by the ID they
      // were found under: layoutContractor first, layoutResponsible second.
      LayoutUserShortBinding binding_layoutResponsible = LayoutUserShortBinding.bind(layoutResponsible);

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvMeasurementUnit;
      TextView tvMeasurementUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementUnit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // The view under tvStatus must be a Chip. A different widget under this ID fails at this
      // assignment with ClassCastException, not with the missing-view error.
      Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ItemOrderPreviewBinding((ConstraintLayout) rootView, binding_layoutContractor, binding_layoutResponsible, menu, tvCurrency, tvDeadline, tvMeasurementUnit, tvPrice, tvStatus, tvTitle);
    }
    // Names only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
