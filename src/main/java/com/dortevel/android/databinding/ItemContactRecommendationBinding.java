/*
 * Binds the eight required children of the item_contact_recommendation layout to final fields of
 * matching types. Callers either call inflate, which creates the tree and passes its root to bind,
 * or call bind themselves on a tree they already have. bind checks the children one at a time and
 * throws an exception naming the first one it cannot find, so a returned binding never holds a
 * null field.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class ItemContactRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final Button buttonAddContact;

  @NonNull
  public final MaterialCardView cardEmployee;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final TextView textViewCompany;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewPhone;

  /**
   * bind is the only caller, and it passes the views in its lookup order after confirming none is
   * null.
   */
  private ItemContactRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull Button buttonAddContact,
      @NonNull MaterialCardView cardEmployee, @NonNull ImageView imageViewCross,
      @NonNull TextView textViewCompany, @NonNull TextView textViewEmail,
      @NonNull TextView textViewFullName, @NonNull TextView textViewPhone) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonAddContact = buttonAddContact;
    this.cardEmployee = cardEmployee;
    this.imageViewCross = imageViewCross;
    this.textViewCompany = textViewCompany;
    this.textViewEmail = textViewEmail;
    this.textViewFullName = textViewFullName;
    this.textViewPhone = textViewPhone;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use methods specific
   * to that layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with a null parent and no attaching; the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static ItemContactRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, because that would return the parent; when
    // attachToParent is true, addView below attaches the root instead and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_contact_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactRecommendationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The search stops at the first failure. For example, if text_view_email is missing, id is
    // R.id.text_view_email when the block is left, and text_view_full_name and text_view_phone are
    // never searched.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_add_contact;
      Button buttonAddContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddContact == null) {
        break missingId;
      }

      id = R.id.card_employee;
      MaterialCardView cardEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cardEmployee == null) {
        break missingId;
      }

      id = R.id.image_view_cross;
      ImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.text_view_company;
      TextView textViewCompany = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompany == null) {
        break missingId;
      }

      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.text_view_full_name;
      TextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.text_view_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // children were found.
      return new ItemContactRecommendationBinding((ConstraintLayout) rootView, avatarView,
          buttonAddContact, cardEmployee, imageViewCross, textViewCompany, textViewEmail,
          textViewFullName, textViewPhone);
    }
    // The block returns on success, so only a break leads here, with id still set to the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
