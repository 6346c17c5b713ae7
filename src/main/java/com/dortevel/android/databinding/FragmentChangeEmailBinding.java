/*
 * Inflates and binds the change-email fragment layout, a FrameLayout root holding an email text
 * input and a next button. inflate builds the tree from R.layout.fragment_change_email and passes
 * it to bind. bind finds the two children in order and constructs the binding only if both exist.
 * A missing child ends in a NullPointerException naming its ID, and a root that is not a
 * FrameLayout fails the cast in bind.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.android.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the TextInputLayout wrapper despite its name, so code that needs the text field
   * itself must go through this layout.
   */
  @NonNull
  public final TextInputLayout changeEmailEditText;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentChangeEmailBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout changeEmailEditText, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.changeEmailEditText = changeEmailEditText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind gets the layout root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If changeEmailEditText is absent, the block ends with id equal to R.id.changeEmailEditText,
    // and nextButton is never searched.
    missingId: {
      id = R.id.changeEmailEditText;
      TextInputLayout changeEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailEditText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentChangeEmailBinding((FrameLayout) rootView, changeEmailEditText,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
