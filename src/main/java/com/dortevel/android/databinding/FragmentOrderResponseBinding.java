/*
 * Gives typed access to the views of the fragment_order_response layout, whose root is a
 * NestedScrollView that is also exposed as contentLayout. bind looks up nine descendants by id in
 * a fixed order and throws NullPointerException for the first one that is absent. It turns the
 * layoutAttachingFiles view into a nested LayoutAttachingFilesBinding instead of storing the raw
 * view. Both inflate methods finish by calling bind.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentOrderResponseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextInputLayout etPrice;

  @NonNull
  public final TextInputLayout etPriceType;

  /**
   * Holds a nested binding, not a View; callers reach the views of that included subtree through
   * this object.
   */
  @NonNull
  public final LayoutAttachingFilesBinding layoutAttachingFiles;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final MaterialButton mbNext;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final SwitchMaterial switchPrice;

  @NonNull
  public final TextInputLayout tilDescription;

  /**
   * Typed as TextInputLayout, the same type bind assigns its lookup to. A view of another class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final TextInputLayout tvCurrency;

  private FragmentOrderResponseBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView contentLayout, @NonNull TextInputLayout etPrice,
      @NonNull TextInputLayout etPriceType,
      @NonNull LayoutAttachingFilesBinding layoutAttachingFiles, @NonNull LinearLayout llPrice,
      @NonNull MaterialButton mbNext, @NonNull LinearLayout priceContainer,
      @NonNull SwitchMaterial switchPrice, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tvCurrency) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etPrice = etPrice;
    this.etPriceType = etPriceType;
    this.layoutAttachingFiles = layoutAttachingFiles;
    this.llPrice = llPrice;
    this.mbNext = mbNext;
    this.priceContainer = priceContainer;
    this.switchPrice = switchPrice;
    this.tilDescription = tilDescription;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. If a parent is given, it only supplies layout params here;
    // attaching is done below when asked for.
    View root = inflater.inflate(R.layout.fragment_order_response, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast into contentLayout before any lookup, so a wrong root type throws
      // ClassCastException immediately.
      NestedScrollView contentLayout = (NestedScrollView) rootView;

      id = R.id.etPrice;
      TextInputLayout etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etPriceType;
      TextInputLayout etPriceType = ViewBindings.findChildViewById(rootView, id);
      if (etPriceType == null) {
        break missingId;
      }

      id = R.id.layoutAttachingFiles;
      // Found as a plain View because the view itself is not kept; only the binding built from it
      // is stored.
      View layoutAttachingFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachingFiles == null) {
        break missingId;
      }
      // LayoutAttachingFilesBinding.bind runs immediately, before llPrice and the later lookups.
      // Any failure inside it therefore surfaces before those views are checked.
      LayoutAttachingFilesBinding binding_layoutAttachingFiles = LayoutAttachingFilesBinding.bind(layoutAttachingFiles);

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.mbNext;
      MaterialButton mbNext = ViewBindings.findChildViewById(rootView, id);
      if (mbNext == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.switchPrice;
      SwitchMaterial switchPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchPrice == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextInputLayout tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new FragmentOrderResponseBinding((NestedScrollView) rootView, contentLayout, etPrice,
          etPriceType, binding_layoutAttachingFiles, llPrice, mbNext, priceContainer, switchPrice,
          tilDescription, tvCurrency);
    }
    // For example, if switchPrice is absent, the six lookups before it succeed and the message
    // ends with id/switchPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
