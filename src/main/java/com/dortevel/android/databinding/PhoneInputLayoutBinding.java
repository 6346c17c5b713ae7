/*
 * Binds the views of the phone_input_layout layout to typed fields. The inflate overloads create
 * the layout and pass its root to bind, or a caller hands an already inflated root straight to
 * bind. bind looks for the delete icon, the guideline and the phone text input below the root in
 * that order, and throws at the first one it cannot find. A finished instance keeps the root and
 * its three children in final fields, so it describes one view tree for its whole life.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;
import com.dortevel.components.textfield.PhoneTextInputLayout;

public final class PhoneInputLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it with that narrower type,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final PhoneTextInputLayout phoneTextInput;

  private PhoneInputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull Guideline guideline2, @NonNull PhoneTextInputLayout phoneTextInput) {
    this.rootView = rootView;
    this.delete = delete;
    this.guideline2 = guideline2;
    this.phoneTextInput = phoneTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until a container sets new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.phone_input_layout, parent, false);
    // Attaching is done by hand after inflating. attachToParent true with a null parent fails on
    // the addView call with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming the view that was not found.
    // Only a complete set of views reaches the return.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.phone_text_input;
      PhoneTextInputLayout phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after all three lookups have passed.
      return new PhoneInputLayoutBinding((ConstraintLayout) rootView, delete, guideline2,
          phoneTextInput);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
