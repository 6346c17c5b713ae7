/*
 * Binds the profile population form inside a NestedScrollView. The form has first-name, last-name
 * and promo-code input layouts, a phone input, a title and a next button. inflate creates the tree
 * and hands it to bind, which checks that all six children exist before building the instance. If
 * any child is missing, bind throws and no binding is returned.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class ActivityProfilePopulationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Typed as the project's PhoneTextInputLayout. The generic lookup casts to the assigned type, so
   * a view with this id of another class would throw ClassCastException in bind.
   */
  @NonNull
  public final PhoneTextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityProfilePopulationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull PhoneTextInputLayout phoneInputLayout,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPromoCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.phoneInputLayout = phoneInputLayout;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPromoCode = tilPromoCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePopulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePopulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attachToParent decides separately
    // whether the root is added to it.
    View root = inflater.inflate(R.layout.activity_profile_population, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePopulationBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups, in the order btnNext, phoneInputLayout, tilFirstName, tilLastName,
    // tilPromoCode, tvTitle. Because id is updated before each one, it names the first child that
    // is absent. For example, if only tilLastName is missing, the exception names tilLastName.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      PhoneTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPromoCode;
      TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromoCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityProfilePopulationBinding((NestedScrollView) rootView, btnNext,
          phoneInputLayout, tilFirstName, tilLastName, tilPromoCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
