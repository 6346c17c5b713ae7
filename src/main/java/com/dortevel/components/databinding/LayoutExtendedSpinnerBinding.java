/*
 * Binds an extended spinner: an AppCompatSpinner and a TextView for the selected value, inflated
 * into a caller-supplied parent. inflate attaches the layout there and then binds the parent, so
 * getRoot returns the container. bind requires both views and throws with the resource name of the
 * first one absent.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

public final class LayoutExtendedSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView tvSelectedValue;

  private LayoutExtendedSpinnerBinding(@NonNull View rootView, @NonNull AppCompatSpinner spinner,
      @NonNull TextView tvSelectedValue) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.tvSelectedValue = tvSelectedValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtendedSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here; the annotation alone does not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent and its return value is ignored; bind then searches
    // parent.
    inflater.inflate(R.layout.layout_extended_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExtendedSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Example: with spinner present but tvSelectedValue missing, id is R.id.tvSelectedValue when
    // the throw below runs.
    missingId: {
      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvSelectedValue;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      return new LayoutExtendedSpinnerBinding(rootView, spinner, tvSelectedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
