/*
 * Gives typed access to the company-info layout: eight LinearLayouts and nine TextViews under a
 * LinearLayout root. Both inflate methods build the view tree and hand it to bind, which looks up
 * all seventeen views by ID in a fixed order. It builds the binding only when every lookup
 * succeeds. The first failed lookup stops the search and raises a NullPointerException naming that
 * ID, so later missing views are not reported in the same message.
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

import com.dortevel.android.R;

public final class LayoutCompanyInfoBinding implements ViewBinding {
  /**
   * The inflated LinearLayout, returned by getRoot; unlike the other fields it is not looked up by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eight item fields is a LinearLayout found below the root by its own ID. All public
   * fields are final and set once by the constructor.
   */
  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemAddress;

  @NonNull
  public final LinearLayout itemBasedAct;

  @NonNull
  public final LinearLayout itemBic;

  @NonNull
  public final LinearLayout itemDateCreated;

  @NonNull
  public final LinearLayout itemIban;

  @NonNull
  public final LinearLayout itemOwner;

  @NonNull
  public final LinearLayout itemVatNumber;

  /**
   * The nine TextView fields follow. Each must exist with the matching ID, or bind throws before
   * any binding is created.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyAbout;

  @NonNull
  public final TextView tvCompanyBasedAct;

  @NonNull
  public final TextView tvCompanyBic;

  @NonNull
  public final TextView tvCompanyDateCreated;

  @NonNull
  public final TextView tvCompanyIban;

  @NonNull
  public final TextView tvCompanyOwner;

  @NonNull
  public final TextView tvCompanyVat;

  @NonNull
  public final TextView tvLabelAbout;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * of the declared type.
   */
  private LayoutCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemAddress,
      @NonNull LinearLayout itemBasedAct, @NonNull LinearLayout itemBic,
      @NonNull LinearLayout itemDateCreated, @NonNull LinearLayout itemIban,
      @NonNull LinearLayout itemOwner, @NonNull LinearLayout itemVatNumber,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyAbout,
      @NonNull TextView tvCompanyBasedAct, @NonNull TextView tvCompanyBic,
      @NonNull TextView tvCompanyDateCreated, @NonNull TextView tvCompanyIban,
      @NonNull TextView tvCompanyOwner, @NonNull TextView tvCompanyVat,
      @NonNull TextView tvLabelAbout) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemAddress = itemAddress;
    this.itemBasedAct = itemBasedAct;
    this.itemBic = itemBic;
    this.itemDateCreated = itemDateCreated;
    this.itemIban = itemIban;
    this.itemOwner = itemOwner;
    this.itemVatNumber = itemVatNumber;
    this.tvAddress = tvAddress;
    this.tvCompanyAbout = tvCompanyAbout;
    this.tvCompanyBasedAct = tvCompanyBasedAct;
    this.tvCompanyBic = tvCompanyBic;
    this.tvCompanyDateCreated = tvCompanyDateCreated;
    this.tvCompanyIban = tvCompanyIban;
    this.tvCompanyOwner = tvCompanyOwner;
    this.tvCompanyVat = tvCompanyVat;
    this.tvLabelAbout = tvLabelAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the LinearLayout root rather than the parent, while the parent
    // still supplies layout parameters. The explicit addView attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is updated before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds the ID that failed. For example, if itemBic is absent, the first three
    // lookups succeed, id is R.id.itemBic at the break, and the message names that ID.
    missingId: {
      id = R.id.itemAbout;
      // findChildViewById searches below rootView, and its generic return type makes this
      // assignment a cast. A view with this ID but another type throws ClassCastException instead
      // of reaching the null check.
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      LinearLayout itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemBasedAct;
      LinearLayout itemBasedAct = ViewBindings.findChildViewById(rootView, id);
      if (itemBasedAct == null) {
        break missingId;
      }

      id = R.id.itemBic;
      LinearLayout itemBic = ViewBindings.findChildViewById(rootView, id);
      if (itemBic == null) {
        break missingId;
      }

      id = R.id.itemDateCreated;
      LinearLayout itemDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (itemDateCreated == null) {
        break missingId;
      }

      id = R.id.itemIban;
      LinearLayout itemIban = ViewBindings.findChildViewById(rootView, id);
      if (itemIban == null) {
        break missingId;
      }

      id = R.id.itemOwner;
      LinearLayout itemOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemOwner == null) {
        break missingId;
      }

      id = R.id.itemVatNumber;
      LinearLayout itemVatNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemVatNumber == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyAbout;
      TextView tvCompanyAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAbout == null) {
        break missingId;
      }

      id = R.id.tvCompanyBasedAct;
      TextView tvCompanyBasedAct = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBasedAct == null) {
        break missingId;
      }

      id = R.id.tvCompanyBic;
      TextView tvCompanyBic = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBic == null) {
        break missingId;
      }

      id = R.id.tvCompanyDateCreated;
      TextView tvCompanyDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDateCreated == null) {
        break missingId;
      }

      id = R.id.tvCompanyIban;
      TextView tvCompanyIban = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIban == null) {
        break missingId;
      }

      id = R.id.tvCompanyOwner;
      TextView tvCompanyOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyOwner == null) {
        break missingId;
      }

      id = R.id.tvCompanyVat;
      TextView tvCompanyVat = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyVat == null) {
        break missingId;
      }

      id = R.id.tvLabelAbout;
      TextView tvLabelAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAbout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutCompanyInfoBinding((LinearLayout) rootView, itemAbout, itemAddress,
          itemBasedAct, itemBic, itemDateCreated, itemIban, itemOwner, itemVatNumber, tvAddress,
          tvCompanyAbout, tvCompanyBasedAct, tvCompanyBic, tvCompanyDateCreated, tvCompanyIban,
          tvCompanyOwner, tvCompanyVat, tvLabelAbout);
    }
    // Runs only after a break; it turns the failed numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
