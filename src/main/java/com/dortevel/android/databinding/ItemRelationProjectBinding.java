/*
 * Binds the views of the item_relation_project layout to typed fields so callers avoid repeated
 * lookups. Each inflate overload builds the layout and passes its root to bind. bind looks up the
 * four required children in a fixed order and throws if any is absent. On success the binding
 * keeps those references, and getRoot returns the ConstraintLayout that bind was given.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemRelationProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final TextView textViewProjectId;

  @NonNull
  public final TextView textViewProjectTitle;

  @NonNull
  public final TextView textViewRelationKind;

  private ItemRelationProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCross, @NonNull TextView textViewProjectId,
      @NonNull TextView textViewProjectTitle, @NonNull TextView textViewRelationKind) {
    this.rootView = rootView;
    this.imageViewCross = imageViewCross;
    this.textViewProjectId = textViewProjectId;
    this.textViewProjectTitle = textViewProjectTitle;
    this.textViewRelationKind = textViewRelationKind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching waits for the next step. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_relation_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationProjectBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the child that failed, so
    // only the first missing child in this order is reported.
    missingId: {
      id = R.id.image_view_cross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.text_view_project_id;
      TextView textViewProjectId = ViewBindings.findChildViewById(rootView, id);
      if (textViewProjectId == null) {
        break missingId;
      }

      id = R.id.text_view_project_title;
      TextView textViewProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProjectTitle == null) {
        break missingId;
      }

      id = R.id.text_view_relation_kind;
      TextView textViewRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationKind == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type raises
      // ClassCastException here.
      return new ItemRelationProjectBinding((ConstraintLayout) rootView, imageViewCross,
          textViewProjectId, textViewProjectTitle, textViewRelationKind);
    }
    // getResourceName gives the full name, so a missing text_view_project_id yields a message
    // ending in a name of the form <package>:id/text_view_project_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
