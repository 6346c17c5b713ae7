/*
 * Binds the date_input_layout views inside a caller-supplied parent. inflate attaches the layout
 * to that parent and then binds the parent itself, so getRoot returns the parent and not a
 * separate layout root. bind requires datePicker and labelDatePicker and throws a
 * NullPointerException naming the first missing ID.
 */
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

public final class DateInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout datePicker;

  @NonNull
  public final MaterialTextView labelDatePicker;

  private DateInputLayoutBinding(@NonNull View rootView, @NonNull TextInputLayout datePicker,
      @NonNull MaterialTextView labelDatePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.labelDatePicker = labelDatePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless inflate here, because the views must land in a real container. The
    // check gives a clear "parent" message instead of a later failure inside inflation or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind searches the parent's whole subtree. If
    // that parent already contains another datePicker, the lookup may return that one.
    inflater.inflate(R.layout.date_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DateInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datePicker;
      TextInputLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.labelDatePicker;
      MaterialTextView labelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (labelDatePicker == null) {
        break missingId;
      }

      return new DateInputLayoutBinding(rootView, datePicker, labelDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
