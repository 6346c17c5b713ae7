/*
 * Holds typed references to an arrow image and to title and value text views placed under a parent
 * that the caller supplies. The parent is both where view_title_value is inflated and the root
 * this holder reports. So bind searches the parent's children, and getRoot returns the parent
 * itself rather than a separate inflated view.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dortevel.components.R;

public final class ViewTitleValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value;

  private ViewTitleValueBinding(@NonNull View rootView, @NonNull AppCompatImageView arrowImage,
      @NonNull MaterialTextView title, @NonNull MaterialTextView value) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so it is rejected before any inflation
    // with a message that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the new views to parent. bind
    // is then given parent, not the view that inflate returns.
    inflater.inflate(R.layout.view_title_value, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order arrow_image, title, value, and the first one that fails decides
    // which id the exception reports.
    missingId: {
      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      MaterialTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewTitleValueBinding(rootView, arrowImage, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
