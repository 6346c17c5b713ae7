/*
 * Holds the delete button, image and title of a relation row under a ConstraintLayout root.
 * inflate builds R.layout.item_relation and passes it to bind. bind finds button_delete,
 * image_view and text_view_title in that order and stops at the first one missing, throwing a
 * NullPointerException that carries its resource name; otherwise it calls the private constructor.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

/**
 * Contract class for binding variables to a xml container.
 */
public final class ItemRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonDelete;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ItemRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonDelete, @NonNull ShapeableImageView imageView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent below only when
    // asked, and the binding is built either way.
    View root = inflater.inflate(R.layout.item_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_delete;
      AppCompatImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      // If image_view exists but is not a ShapeableImageView, assigning the generic lookup result
      // fails with ClassCastException rather than reaching the missing-id path.
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemRelationBinding((ConstraintLayout) rootView, buttonDelete, imageView,
          textViewTitle);
    }
    // Only reached via break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
