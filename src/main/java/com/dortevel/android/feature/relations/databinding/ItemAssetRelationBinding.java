/*
 * Binds the asset relation row layout to typed fields: a cross image, the asset id, the asset
 * title, the full path and the relation kind. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each of the five children and throws if any is absent. Only then
 * does it call the private constructor. The root is a ConstraintLayout with no id lookup of its
 * own.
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

public final class ItemAssetRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final TextView textViewAssetId;

  @NonNull
  public final TextView textViewAssetTitle;

  @NonNull
  public final TextView textViewFullPath;

  @NonNull
  public final TextView textViewRelationKind;

  private ItemAssetRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCross, @NonNull TextView textViewAssetId,
      @NonNull TextView textViewAssetTitle, @NonNull TextView textViewFullPath,
      @NonNull TextView textViewRelationKind) {
    this.rootView = rootView;
    this.imageViewCross = imageViewCross;
    this.textViewAssetId = textViewAssetId;
    this.textViewAssetTitle = textViewAssetTitle;
    this.textViewFullPath = textViewFullPath;
    this.textViewRelationKind = textViewRelationKind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout params cannot be built against a
   * container.
   */
  @NonNull
  public static ItemAssetRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment is wanted, so the inflater returns the row root itself;
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_asset_relation, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetRelationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups go in the order below and the first absent view ends the search: if
    // text_view_asset_title and text_view_full_path were both absent, only the title's id would be
    // reported.
    missingId: {
      id = R.id.image_view_cross;
      AppCompatImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.text_view_asset_id;
      TextView textViewAssetId = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetId == null) {
        break missingId;
      }

      id = R.id.text_view_asset_title;
      TextView textViewAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetTitle == null) {
        break missingId;
      }

      id = R.id.text_view_full_path;
      TextView textViewFullPath = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullPath == null) {
        break missingId;
      }

      id = R.id.text_view_relation_kind;
      TextView textViewRelationKind = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelationKind == null) {
        break missingId;
      }

      // The root is cast without any check, so a root that is not a ConstraintLayout throws a
      // ClassCastException here, after all five lookups have passed.
      return new ItemAssetRelationBinding((ConstraintLayout) rootView, imageViewCross,
          textViewAssetId, textViewAssetTitle, textViewFullPath, textViewRelationKind);
    }
    // Converts the id kept in id into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
