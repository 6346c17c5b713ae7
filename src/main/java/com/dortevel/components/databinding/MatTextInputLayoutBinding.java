package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.components.R;

import java.util.Objects;

/**
 * A view binding for the mat_text_input_layout.xml layout file, holding
 * a title and an {@link TextInputLayout} to display the editable value
 */
public final class MatTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The title/label for the text input field
   */
  @NonNull
  public final MaterialTextView mtvTitle;

  /**
   * The layout used to display an editable field
   */
  @NonNull
  public final TextInputLayout tilValue;

  private MatTextInputLayoutBinding(@NonNull View rootView, @NonNull MaterialTextView mtvTitle,
      @NonNull TextInputLayout tilValue) {
    this.rootView = rootView;
    this.mtvTitle = mtvTitle;
    this.tilValue = tilValue;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into parent, so its views become children of parent and parent
   * itself is the binding's root. The layout is always attached; there is no detached variant.
   */
  @NonNull
  public static MatTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be non-null: the two-argument inflate attaches to it, and bind then searches for
    // the views under it.
    Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.mat_text_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MatTextInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mtv_title;
      MaterialTextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.til_value;
      TextInputLayout tilValue = ViewBindings.findChildViewById(rootView, id);
      if (tilValue == null) {
        break missingId;
      }

      return new MatTextInputLayoutBinding(rootView, mtvTitle, tilValue);
    }
    // Only reached after a break, so id names the first view not found; the views are checked in
    // the order listed above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
