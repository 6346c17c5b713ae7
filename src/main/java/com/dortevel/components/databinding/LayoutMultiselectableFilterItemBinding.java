/*
 * Inflates the multiselectable filter item layout straight into a parent supplied by the caller
 * and exposes its spinner. inflate adds the layout's views to the parent and then binds against
 * that parent, so the binding's root is the parent itself. bind can also be called on its own for
 * a view that already holds the spinner.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.components.R;

import java.util.Objects;

public final class LayoutMultiselectableFilterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner spinner;

  private LayoutMultiselectableFilterItemBinding(@NonNull View rootView, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiselectableFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind searches parent rather than a new view.
    inflater.inflate(R.layout.layout_multiselectable_filter_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMultiselectableFilterItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    missingId: {
      Spinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        id = R.id.spinner;
        break missingId;
      }

      return new LayoutMultiselectableFilterItemBinding((View) rootView, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
