/*
 * Binds the item_asset_view layout, whose root is a MaterialCardView, to typed references for the
 * card, two image buttons, an avatar and three text views. The inflate overloads inflate the
 * layout unattached, optionally attach it, and call bind. bind looks up the six children by id in
 * field order and throws naming the first missing id. The card is not looked up but taken from the
 * root itself.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemAssetViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton calendar;

  /**
   * Refers to the same object as rootView, since both are assigned from the view passed to bind.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageButton menu;

  @NonNull
  public final ShapeableImageView responsibleAvatar;

  @NonNull
  public final TextView textViewAssetNumber;

  @NonNull
  public final TextView textViewAssetTitle;

  @NonNull
  public final TextView textViewCategory;

  private ItemAssetViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton calendar, @NonNull MaterialCardView card,
      @NonNull AppCompatImageButton menu, @NonNull ShapeableImageView responsibleAvatar,
      @NonNull TextView textViewAssetNumber, @NonNull TextView textViewAssetTitle,
      @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.card = card;
    this.menu = menu;
    this.responsibleAvatar = responsibleAvatar;
    this.textViewAssetNumber = textViewAssetNumber;
    this.textViewAssetTitle = textViewAssetTitle;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card itself, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.item_asset_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.calendar;
      AppCompatImageButton calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The root is the card, so it needs no lookup and no null check. This cast throws
      // ClassCastException for a root of another type, but only after calendar was found, so a
      // missing calendar is still reported first.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.menu;
      AppCompatImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.responsible_avatar;
      ShapeableImageView responsibleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (responsibleAvatar == null) {
        break missingId;
      }

      id = R.id.text_view_asset_number;
      TextView textViewAssetNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetNumber == null) {
        break missingId;
      }

      id = R.id.text_view_asset_title;
      TextView textViewAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssetTitle == null) {
        break missingId;
      }

      id = R.id.text_view_category;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the constructor arguments follow the field
      // order.
      return new ItemAssetViewBinding((MaterialCardView) rootView, calendar, card, menu,
          responsibleAvatar, textViewAssetNumber, textViewAssetTitle, textViewCategory);
    }
    // Converts the numeric id into its package:id/entry resource name, so if menu is the first
    // missing view the message ends in id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
