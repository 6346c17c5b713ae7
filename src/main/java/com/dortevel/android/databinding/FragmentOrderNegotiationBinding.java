/*
 * Holds typed references to the views of the fragment_order_negotiation layout, so callers do not
 * repeat id lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each view by id
 * beneath the root and fails at the first one that is absent. The private constructor only stores
 * what bind found, so an instance exists only when all 26 looked-up views were present and the
 * root is a ConstraintLayout. Every field is final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.widget.AlertView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this layout.
 */
public final class FragmentOrderNegotiationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant override returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id VAT_group_selector; the field keeps that id's upper-case VAT prefix.
   */
  @NonNull
  public final ChipGroup VATGroupSelector;

  @NonNull
  public final Chip VATIncluded;

  @NonNull
  public final TextInputLayout VATRate;

  @NonNull
  public final TextInputLayout address;

  @NonNull
  public final TextInputLayout addressExact;

  @NonNull
  public final AlertView alertPriceNull;

  @NonNull
  public final MaterialButton buttonAttachContract;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputLayout comment;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputLayout currency;

  @NonNull
  public final TextInputLayout dateEnd;

  @NonNull
  public final TextInputLayout dateStart;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView filesContainer;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than looking it
   * up, so it gives public access to the root under a second name.
   */
  @NonNull
  public final ConstraintLayout fragmentOrderNegotiationLayout;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelDocuments;

  @NonNull
  public final AppCompatTextView labelDuration;

  @NonNull
  public final AppCompatTextView labelOrderData;

  @NonNull
  public final TextInputLayout priceTotal;

  @NonNull
  public final TextInputLayout priceTotalWithoutVat;

  @NonNull
  public final AppCompatTextView subtitleDocuments;

  @NonNull
  public final AppCompatTextView subtitleOrderData;

  @NonNull
  public final LinearLayoutCompat vatLayout;

  @NonNull
  public final Chip withoutVAT;

  /**
   * Private, so instances come only from bind. By the time bind calls it, every argument has been
   * checked for null; the constructor stores them without checking again.
   */
  private FragmentOrderNegotiationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup VATGroupSelector, @NonNull Chip VATIncluded,
      @NonNull TextInputLayout VATRate, @NonNull TextInputLayout address,
      @NonNull TextInputLayout addressExact, @NonNull AlertView alertPriceNull,
      @NonNull MaterialButton buttonAttachContract, @NonNull LinearLayoutCompat buttonContainer,
      @NonNull MaterialButton buttonSend, @NonNull TextInputLayout comment,
      @NonNull NestedScrollView content, @NonNull TextInputLayout currency,
      @NonNull TextInputLayout dateEnd, @NonNull TextInputLayout dateStart, @NonNull View divider,
      @NonNull RecyclerView filesContainer, @NonNull ConstraintLayout fragmentOrderNegotiationLayout,
      @NonNull AppCompatTextView labelAddress, @NonNull AppCompatTextView labelDocuments,
      @NonNull AppCompatTextView labelDuration, @NonNull AppCompatTextView labelOrderData,
      @NonNull TextInputLayout priceTotal, @NonNull TextInputLayout priceTotalWithoutVat,
      @NonNull AppCompatTextView subtitleDocuments, @NonNull AppCompatTextView subtitleOrderData,
      @NonNull LinearLayoutCompat vatLayout, @NonNull Chip withoutVAT) {
    this.rootView = rootView;
    this.VATGroupSelector = VATGroupSelector;
    this.VATIncluded = VATIncluded;
    this.VATRate = VATRate;
    this.address = address;
    this.addressExact = addressExact;
    this.alertPriceNull = alertPriceNull;
    this.buttonAttachContract = buttonAttachContract;
    this.buttonContainer = buttonContainer;
    this.buttonSend = buttonSend;
    this.comment = comment;
    this.content = content;
    this.currency = currency;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.divider = divider;
    this.filesContainer = filesContainer;
    this.fragmentOrderNegotiationLayout = fragmentOrderNegotiationLayout;
    this.labelAddress = labelAddress;
    this.labelDocuments = labelDocuments;
    this.labelDuration = labelDuration;
    this.labelOrderData = labelOrderData;
    this.priceTotal = priceTotal;
    this.priceTotalWithoutVat = priceTotalWithoutVat;
    this.subtitleDocuments = subtitleDocuments;
    this.subtitleOrderData = subtitleOrderData;
    this.vatLayout = vatLayout;
    this.withoutVAT = withoutVAT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that inflate produced or that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built from any container. Use the
   * three-argument form when the root will sit inside a known ViewGroup.
   */
  @NonNull
  public static FragmentOrderNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is done explicitly below. A non-null parent
    // still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_order_negotiation, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a view is missing, the root has already been added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNegotiationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so only the earliest
    // missing id is reported even when several are absent. Each result takes the type of the local
    // it is assigned to, so a view of an unexpected class fails with ClassCastException instead of
    // the message below.
    missingId: {
      id = R.id.VAT_group_selector;
      ChipGroup VATGroupSelector = ViewBindings.findChildViewById(rootView, id);
      if (VATGroupSelector == null) {
        break missingId;
      }

      id = R.id.VAT_included;
      Chip VATIncluded = ViewBindings.findChildViewById(rootView, id);
      if (VATIncluded == null) {
        break missingId;
      }

      id = R.id.VAT_rate;
      TextInputLayout VATRate = ViewBindings.findChildViewById(rootView, id);
      if (VATRate == null) {
        break missingId;
      }

      id = R.id.address;
      TextInputLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_exact;
      TextInputLayout addressExact = ViewBindings.findChildViewById(rootView, id);
      if (addressExact == null) {
        break missingId;
      }

      id = R.id.alert_price_null;
      AlertView alertPriceNull = ViewBindings.findChildViewById(rootView, id);
      if (alertPriceNull == null) {
        break missingId;
      }

      id = R.id.button_attach_contract;
      MaterialButton buttonAttachContract = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachContract == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currency;
      TextInputLayout currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.date_end;
      TextInputLayout dateEnd = ViewBindings.findChildViewById(rootView, id);
      if (dateEnd == null) {
        break missingId;
      }

      id = R.id.date_start;
      TextInputLayout dateStart = ViewBindings.findChildViewById(rootView, id);
      if (dateStart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.files_container;
      RecyclerView filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      // The field is the root itself, so it is cast rather than searched for among descendants.
      // This cast comes after the first 16 lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once those lookups have succeeded.
      ConstraintLayout fragmentOrderNegotiationLayout = (ConstraintLayout) rootView;

      id = R.id.label_address;
      AppCompatTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_documents;
      AppCompatTextView labelDocuments = ViewBindings.findChildViewById(rootView, id);
      if (labelDocuments == null) {
        break missingId;
      }

      id = R.id.label_duration;
      AppCompatTextView labelDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelDuration == null) {
        break missingId;
      }

      id = R.id.label_order_data;
      AppCompatTextView labelOrderData = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderData == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextInputLayout priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.price_total_without_vat;
      TextInputLayout priceTotalWithoutVat = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalWithoutVat == null) {
        break missingId;
      }

      id = R.id.subtitle_documents;
      AppCompatTextView subtitleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDocuments == null) {
        break missingId;
      }

      id = R.id.subtitle_order_data;
      AppCompatTextView subtitleOrderData = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOrderData == null) {
        break missingId;
      }

      id = R.id.vat_layout;
      LinearLayoutCompat vatLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatLayout == null) {
        break missingId;
      }

      id = R.id.without_VAT;
      Chip withoutVAT = ViewBindings.findChildViewById(rootView, id);
      if (withoutVAT == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. rootView is cast again here to fit the
      // constructor's ConstraintLayout parameter.
      return new FragmentOrderNegotiationBinding((ConstraintLayout) rootView, VATGroupSelector,
          VATIncluded, VATRate, address, addressExact, alertPriceNull, buttonAttachContract,
          buttonContainer, buttonSend, comment, content, currency, dateEnd, dateStart, divider,
          filesContainer, fragmentOrderNegotiationLayout, labelAddress, labelDocuments,
          labelDuration, labelOrderData, priceTotal, priceTotalWithoutVat, subtitleDocuments,
          subtitleOrderData, vatLayout, withoutVAT);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in the form
    // package:id/entry. For example, with date_end absent, twelve lookups succeed first, id holds
    // R.id.date_end, and the message ends in id/date_end.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
