/*
 * Binds the additional profile info layout, whose LinearLayout root holds three row containers
 * (category, customer, region), an arrow image and three text views. inflate creates the tree from
 * R.layout.layout_profile_additional_info and passes it to bind. bind looks up each of the seven
 * children by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Callers then read or update the public final fields directly, and use getRoot to place
 * the root in a hierarchy.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class LayoutProfileAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCategory;

  @NonNull
  public final LinearLayout itemCustomer;

  @NonNull
  public final ImageView itemCustomerArrow;

  @NonNull
  public final LinearLayout itemRegion;

  @NonNull
  public final TextView tvCountCategory;

  @NonNull
  public final TextView tvCountRegion;

  @NonNull
  public final TextView tvTypeCustomer;

  /**
   * Private, so only bind creates instances, after all seven lookups have succeeded.
   */
  private LayoutProfileAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCategory, @NonNull LinearLayout itemCustomer,
      @NonNull ImageView itemCustomerArrow, @NonNull LinearLayout itemRegion,
      @NonNull TextView tvCountCategory, @NonNull TextView tvCountRegion,
      @NonNull TextView tvTypeCustomer) {
    this.rootView = rootView;
    this.itemCategory = itemCategory;
    this.itemCustomer = itemCustomer;
    this.itemCustomerArrow = itemCustomerArrow;
    this.itemRegion = itemRegion;
    this.tvCountCategory = tvCountCategory;
    this.tvCountRegion = tvCountRegion;
    this.tvTypeCustomer = tvTypeCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to apply to and
    // the view is left unattached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so layout parameters are resolved against it,
    // while attachment stays under the flag below.
    View root = inflater.inflate(R.layout.layout_profile_additional_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here with id naming the child being searched for; only a
    // full pass reaches the constructor.
    missingId: {
      id = R.id.itemCategory;
      LinearLayout itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.itemCustomer;
      LinearLayout itemCustomer = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomer == null) {
        break missingId;
      }

      id = R.id.itemCustomerArrow;
      ImageView itemCustomerArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerArrow == null) {
        break missingId;
      }

      id = R.id.itemRegion;
      LinearLayout itemRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemRegion == null) {
        break missingId;
      }

      id = R.id.tvCountCategory;
      TextView tvCountCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCategory == null) {
        break missingId;
      }

      id = R.id.tvCountRegion;
      TextView tvCountRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRegion == null) {
        break missingId;
      }

      id = R.id.tvTypeCustomer;
      TextView tvTypeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCustomer == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type throws a ClassCastException
      // here after all lookups succeed.
      return new LayoutProfileAdditionalInfoBinding((LinearLayout) rootView, itemCategory,
          itemCustomer, itemCustomerArrow, itemRegion, tvCountCategory, tvCountRegion,
          tvTypeCustomer);
    }
    // Example: if itemCategory and itemCustomer are found but itemCustomerArrow is not, id is
    // R.id.itemCustomerArrow and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
