/*
 * Binds the project relation row layout to typed fields: a cross image, the project id, the
 * project title and the relation kind. Callers either inflate it through one of the two inflate
 * overloads or pass an existing root to bind. bind finds the four children in a fixed order and
 * throws at the first one that is absent. The private constructor runs only when all four are
 * found.
 */
package com.dortevel.android.feature.relations.databinding;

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

import com.dortevel.android.feature.relations.R;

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

  /**
   * bind is the only caller and passes views it has already checked, so no field is null.
   */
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

  /**
   * Delegates with no parent, so the root gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ItemRelationProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; any parent given is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_relation_project, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // With text_view_project_title and text_view_relation_kind both absent, the search stops at
    // the title, so only its id is reported.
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

      // The root is cast only here, after every lookup has passed; a root of another type throws a
      // ClassCastException.
      return new ItemRelationProjectBinding((ConstraintLayout) rootView, imageViewCross,
          textViewProjectId, textViewProjectTitle, textViewRelationKind);
    }
    // The failing id becomes a "package:id/name" string so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
