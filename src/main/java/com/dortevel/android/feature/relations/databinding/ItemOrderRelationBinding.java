/*
 * Binds the order relation row layout to typed fields: a cross image, the order id, the order
 * title and the relation kind. The inflate overloads create the layout and forward its root to
 * bind. bind checks the four children in turn and throws on the first one it cannot find. When all
 * four are found, it builds the instance, with the root cast to ConstraintLayout.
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

public final class ItemOrderRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewOrderTitle;

  @NonNull
  public final TextView textViewRelationKind;

  private ItemOrderRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCross, @NonNull TextView textViewOrderId,
      @NonNull TextView textViewOrderTitle, @NonNull TextView textViewRelationKind) {
    this.rootView = rootView;
    this.imageViewCross = imageViewCross;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderTitle = textViewOrderTitle;
    this.textViewRelationKind = textViewRelationKind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment to the overload below.
   */
  @NonNull
  public static ItemOrderRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflated root, not parent, is returned and bound; a
    // supplied parent still provides layout params.
    View root = inflater.inflate(R.layout.item_order_relation, parent, false);
    // Adding to a null parent throws a NullPointerException, so a true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRelationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Only the first absent view, in the order below, is reported: missing both text_view_order_id
    // and text_view_relation_kind yields the order id's name.
    missingId: {
      id = R.id.image_view_cross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.text_view_order_id;
      TextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.text_view_order_title;
      TextView textViewOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTitle == null) {
        break missingId;
      }

      id = R.id.text_view_relation_kind;
      TextView textViewRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationKind == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws a ClassCastException
      // here.
      return new ItemOrderRelationBinding((ConstraintLayout) rootView, imageViewCross,
          textViewOrderId, textViewOrderTitle, textViewRelationKind);
    }
    // Looks up the "package:id/name" string for the failing id so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
