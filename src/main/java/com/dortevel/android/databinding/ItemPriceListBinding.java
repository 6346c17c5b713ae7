/*
 * Gives typed access to a price-list row whose LinearLayoutCompat root holds an offer text and a
 * service-name text. inflate builds the row and passes its root to bind. bind finds both texts by
 * id and returns a binding, or throws naming the missing id.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Only bind calls this, once both text views are known to be non-null.
   */
  private ItemPriceListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvOffer,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.tvOffer = tvOffer;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the row rather than the parent; the row is
    // then added manually, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvOffer is checked first, so when both texts are missing the exception names tvOffer.
    missingId: {
      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new ItemPriceListBinding((LinearLayoutCompat) rootView, tvOffer, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
