/*
 * Keeps typed references to the views of the fragment_order_create_chooser layout. inflate builds
 * that layout and passes its root to bind, which looks up eight child ids in a fixed sequence and
 * calls the private constructor only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root itself is taken by casting to
 * ConstraintLayout, so getRoot and fragmentOrderCreateChooserLayout return the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dortevel.android.R;

public final class FragmentOrderCreateChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contractorDescription;

  @NonNull
  public final AppCompatImageView contractorIcon;

  @NonNull
  public final TextView contractorTitle;

  @NonNull
  public final TextView customerDescription;

  @NonNull
  public final AppCompatImageView customerIcon;

  @NonNull
  public final TextView customerTitle;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderCreateChooserLayout;

  @NonNull
  public final MaterialCardView orderForContractor;

  @NonNull
  public final MaterialCardView orderForCustomer;

  private FragmentOrderCreateChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractorDescription, @NonNull AppCompatImageView contractorIcon,
      @NonNull TextView contractorTitle, @NonNull TextView customerDescription,
      @NonNull AppCompatImageView customerIcon, @NonNull TextView customerTitle,
      @NonNull ConstraintLayout fragmentOrderCreateChooserLayout,
      @NonNull MaterialCardView orderForContractor,
      @NonNull MaterialCardView orderForCustomer) {
    this.rootView = rootView;
    this.contractorDescription = contractorDescription;
    this.contractorIcon = contractorIcon;
    this.contractorTitle = contractorTitle;
    this.customerDescription = customerDescription;
    this.customerIcon = customerIcon;
    this.customerTitle = customerTitle;
    this.fragmentOrderCreateChooserLayout = fragmentOrderCreateChooserLayout;
    this.orderForContractor = orderForContractor;
    this.orderForCustomer = orderForCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCreateChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Attaching by hand keeps the returned view
   * the layout root that bind needs, since LayoutInflater would otherwise return parent.
   */
  @NonNull
  public static FragmentOrderCreateChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_create_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast after the first six lookups throws
   * ClassCastException otherwise, and any found view whose class differs from its variable fails
   * the same way.
   */
  @NonNull
  public static FragmentOrderCreateChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still set to the failing resource id,
    // skipping the return.
    missingId: {
      id = R.id.contractor_description;
      TextView contractorDescription = ViewBindings.findChildViewById(rootView, id);
      if (contractorDescription == null) {
        break missingId;
      }

      id = R.id.contractor_icon;
      AppCompatImageView contractorIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractorIcon == null) {
        break missingId;
      }

      id = R.id.contractor_title;
      TextView contractorTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractorTitle == null) {
        break missingId;
      }

      id = R.id.customer_description;
      TextView customerDescription = ViewBindings.findChildViewById(rootView, id);
      if (customerDescription == null) {
        break missingId;
      }

      id = R.id.customer_icon;
      AppCompatImageView customerIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerIcon == null) {
        break missingId;
      }

      id = R.id.customer_title;
      TextView customerTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerTitle == null) {
        break missingId;
      }

      ConstraintLayout fragmentOrderCreateChooserLayout = (ConstraintLayout) rootView;

      id = R.id.order_for_contractor;
      MaterialCardView orderForContractor = ViewBindings.findChildViewById(rootView, id);
      if (orderForContractor == null) {
        break missingId;
      }

      id = R.id.order_for_customer;
      MaterialCardView orderForCustomer = ViewBindings.findChildViewById(rootView, id);
      if (orderForCustomer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the constructor stores these references
      // without further checks.
      return new FragmentOrderCreateChooserBinding((ConstraintLayout) rootView, contractorDescription,
          contractorIcon, contractorTitle, customerDescription, customerIcon, customerTitle,
          fragmentOrderCreateChooserLayout, orderForContractor, orderForCustomer);
    }
    // Example: if customer_icon is missing, the lookups stop there and the message names
    // R.id.customer_icon even when order_for_contractor or order_for_customer are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
