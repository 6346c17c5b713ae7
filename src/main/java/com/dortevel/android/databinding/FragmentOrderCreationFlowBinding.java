/*
 * Holds typed references to the views of the fragment_order_creation_flow layout so callers can
 * use them without looking each one up by ID. A caller either uses inflate, which inflates the
 * layout, attaches it to the parent only when asked, and hands the result to bind, or calls bind
 * directly on a view it already has. bind looks up the fifteen required children in a fixed order
 * and builds an instance only when every one is found. Otherwise it throws, naming the first ID
 * that was not found. All fields are final, so a binding keeps the views it found when bind ran.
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

public final class FragmentOrderCreationFlowBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choseKind;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerSecond;

  /**
   * The icon, kindName and kindDescription fields each come as plain, Second and End variants, and
   * each is bound by the ID of the same name.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView kindDescription;

  @NonNull
  public final TextView kindDescriptionEnd;

  @NonNull
  public final TextView kindDescriptionSecond;

  @NonNull
  public final TextView kindName;

  @NonNull
  public final TextView kindNameEnd;

  @NonNull
  public final TextView kindNameSecond;

  /**
   * These three containers are found by ID like the other children, so they sit below the root
   * rather than being the root.
   */
  @NonNull
  public final ConstraintLayout orderForContractor;

  @NonNull
  public final ConstraintLayout orderForCustomer;

  @NonNull
  public final ConstraintLayout orderToMarketplace;

  /**
   * The constructor is private, so bind is the only way an instance is made, and it passes a
   * non-null value for every field.
   */
  private FragmentOrderCreationFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choseKind, @NonNull View dividerOne, @NonNull View dividerSecond,
      @NonNull ImageView icon, @NonNull ImageView iconEnd, @NonNull ImageView iconSecond,
      @NonNull TextView kindDescription, @NonNull TextView kindDescriptionEnd,
      @NonNull TextView kindDescriptionSecond, @NonNull TextView kindName,
      @NonNull TextView kindNameEnd, @NonNull TextView kindNameSecond,
      @NonNull ConstraintLayout orderForContractor, @NonNull ConstraintLayout orderForCustomer,
      @NonNull ConstraintLayout orderToMarketplace) {
    this.rootView = rootView;
    this.choseKind = choseKind;
    this.dividerOne = dividerOne;
    this.dividerSecond = dividerSecond;
    this.icon = icon;
    this.iconEnd = iconEnd;
    this.iconSecond = iconSecond;
    this.kindDescription = kindDescription;
    this.kindDescriptionEnd = kindDescriptionEnd;
    this.kindDescriptionSecond = kindDescriptionSecond;
    this.kindName = kindName;
    this.kindNameEnd = kindNameEnd;
    this.kindNameSecond = kindNameSecond;
    this.orderForContractor = orderForContractor;
    this.orderForCustomer = orderForCustomer;
    this.orderToMarketplace = orderToMarketplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Each call returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentOrderCreationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view comes back detached, with no parent to supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCreationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    // attachToRoot is always false here so that the call returns the inflated view itself rather
    // than the parent; the parent still supplies layout params, and attaching is done separately
    // by addView below.
    View view = inflater.inflate(R.layout.fragment_order_creation_flow, parent, false);
    if (root) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentOrderCreationFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before it searches, so a break leaves id holding the ID that failed.
    // For example, if icon is found but iconEnd is absent, id is R.id.iconEnd when control leaves
    // the block.
    missingId: {
      id = R.id.choseKind;
      // The search covers the descendants of rootView and yields null when no view has the ID,
      // which ends the block at the first gap.
      TextView choseKind = ViewBindings.findChildViewById(rootView, id);
      if (choseKind == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.kindDescription;
      TextView kindDescription = ViewBindings.findChildViewById(rootView, id);
      if (kindDescription == null) {
        break missingId;
      }

      id = R.id.kindDescriptionEnd;
      TextView kindDescriptionEnd = ViewBindings.findChildViewById(rootView, id);
      if (kindDescriptionEnd == null) {
        break missingId;
      }

      id = R.id.kindDescriptionSecond;
      TextView kindDescriptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (kindDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.kindName;
      TextView kindName = ViewBindings.findChildViewById(rootView, id);
      if (kindName == null) {
        break missingId;
      }

      id = R.id.kindNameEnd;
      TextView kindNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (kindNameEnd == null) {
        break missingId;
      }

      id = R.id.kindNameSecond;
      TextView kindNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (kindNameSecond == null) {
        break missingId;
      }

      id = R.id.orderForContractor;
      ConstraintLayout orderForContractor = ViewBindings.findChildViewById(rootView, id);
      if (orderForContractor == null) {
        break missingId;
      }

      id = R.id.orderForCustomer;
      ConstraintLayout orderForCustomer = ViewBindings.findChildViewById(rootView, id);
      if (orderForCustomer == null) {
        break missingId;
      }

      id = R.id.orderToMarketplace;
      ConstraintLayout orderToMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (orderToMarketplace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a view of another type throws
      // ClassCastException here.
      return new FragmentOrderCreationFlowBinding((ConstraintLayout) rootView, choseKind,
          dividerOne, dividerSecond, icon, iconEnd, iconSecond, kindDescription, kindDescriptionEnd,
          kindDescriptionSecond, kindName, kindNameEnd, kindNameSecond, orderForContractor,
          orderForCustomer, orderToMarketplace);
    }
    // This line is reached only through a break, and getResourceName turns the numeric ID into its
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
