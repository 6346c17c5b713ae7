/*
 * Binds the phone_input_layout_outline layout, a country spinner beside a text input layout, to
 * typed fields on one object. inflate builds the view tree and passes its root to bind, or bind
 * can be called on a root that is already inflated. bind looks up the spinner and then the input
 * layout, stops at the first one that is missing and reports it by name. It then wraps the root,
 * cast to LinearLayoutCompat, together with both children.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class PhoneInputLayoutOutlineBinding implements ViewBinding {
  /**
   * Same object given to bind. getRoot exposes it as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextInputLayout tilValue;

  private PhoneInputLayoutOutlineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Spinner spinnerCountry, @NonNull TextInputLayout tilValue) {
    this.rootView = rootView;
    this.spinnerCountry = spinnerCountry;
    this.tilValue = tilValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputLayoutOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputLayoutOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's root. Passing parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.phone_input_layout_outline, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputLayoutOutlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The spinner is checked before til_value. If both are absent, the exception names
    // spinnerCountry.
    missingId: {
      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.til_value;
      TextInputLayout tilValue = ViewBindings.findChildViewById(rootView, id);
      if (tilValue == null) {
        break missingId;
      }

      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new PhoneInputLayoutOutlineBinding((LinearLayoutCompat) rootView, spinnerCountry,
          tilValue);
    }
    // getResourceName resolves the id of the failed lookup to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
