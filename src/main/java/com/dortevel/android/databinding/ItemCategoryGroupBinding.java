/*
 * Holds typed references into the item_category_group layout: two ImageViews and a
 * MaterialTextView under a LinearLayoutCompat root. inflate produces the view tree and hands it to
 * bind. bind checks ivCheckbox, ivGroupIndicator and listTitle in that order and throws for the
 * first one absent, so a returned object always has all three.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

public final class ItemCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final MaterialTextView listTitle;

  @NonNull
  public final ImageView ivGroupIndicator;

  /**
   * Takes ivGroupIndicator before listTitle, unlike the field order, so the argument order here
   * must match bind's call rather than the declarations.
   */
  private ItemCategoryGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivGroupIndicator,
      @NonNull MaterialTextView listTitle) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivGroupIndicator = ivGroupIndicator;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends its LayoutParams to the inflated root; attaching is done separately so
    // the method returns the root itself.
    View root = inflater.inflate(R.layout.item_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCheckbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ivGroupIndicator;
      ImageView ivGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIndicator == null) {
        break missingId;
      }

      id = R.id.listTitle;
      MaterialTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayoutCompat, even when all
      // three children were found.
      return new ItemCategoryGroupBinding((LinearLayoutCompat) rootView, ivCheckbox,
          ivGroupIndicator, listTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.listTitle when only
    // that view is absent, so the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
