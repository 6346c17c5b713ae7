/*
 * Holds direct references to the child views of the item_contact layout in final fields, so
 * callers reach them without repeated lookups. An instance is built in one of two ways: inflate
 * creates the view tree from that layout and passes its root to bind, or bind is called on a tree
 * that was inflated elsewhere. bind finds every child by id in a fixed order and throws at the
 * first one that is absent, so an instance exists only when all thirteen children are found. Two
 * of those children are included layouts, exposed as nested LayoutUserShortBinding objects instead
 * of raw views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;
import com.dortevel.components.databinding.LayoutUserShortBinding;

public final class ItemContactBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and every other field
   * points to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final Button buttonInvite;

  @NonNull
  public final MaterialCardView cardEmployee;

  /**
   * The binding for the view found under company_layout, built by LayoutUserShortBinding.bind
   * during this class's bind instead of storing the plain View.
   */
  @NonNull
  public final LayoutUserShortBinding companyLayout;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCallButton;

  @NonNull
  public final ImageView imageViewMailButton;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final ConstraintLayout inviteLayout;

  /**
   * Built the same way as companyLayout, but from the view found under responsible_layout.
   */
  @NonNull
  public final LayoutUserShortBinding responsibleLayout;

  @NonNull
  public final TextView textViewFullName;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument
   * before calling this.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull Button buttonInvite,
      @NonNull MaterialCardView cardEmployee, @NonNull LayoutUserShortBinding companyLayout,
      @NonNull ConstraintLayout contactLayout, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull ImageView imageViewCallButton,
      @NonNull ImageView imageViewMailButton, @NonNull ImageView imageViewVerified,
      @NonNull ConstraintLayout inviteLayout, @NonNull LayoutUserShortBinding responsibleLayout,
      @NonNull TextView textViewFullName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonInvite = buttonInvite;
    this.cardEmployee = cardEmployee;
    this.companyLayout = companyLayout;
    this.contactLayout = contactLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.imageViewCallButton = imageViewCallButton;
    this.imageViewMailButton = imageViewMailButton;
    this.imageViewVerified = imageViewVerified;
    this.inviteLayout = inviteLayout;
    this.responsibleLayout = responsibleLayout;
    this.textViewFullName = textViewFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so placing the returned root in a container is left
   * to the caller.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here even when attachToParent is true, because inflating with attach would return the
    // parent instead of this layout's root; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in field order. For example, if avatar_view, button_invite and card_employee
    // are found but company_layout is not, id still holds R.id.company_layout when the block is
    // left, and no later id is searched.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_invite;
      Button buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.card_employee;
      MaterialCardView cardEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cardEmployee == null) {
        break missingId;
      }

      id = R.id.company_layout;
      View companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }
      // The view is wrapped right away, before the next lookup, so the nested binding is created
      // only after its container view has been found.
      LayoutUserShortBinding binding_companyLayout = LayoutUserShortBinding.bind(companyLayout);

      id = R.id.contact_layout;
      ConstraintLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view_call_button;
      ImageView imageViewCallButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCallButton == null) {
        break missingId;
      }

      id = R.id.image_view_mail_button;
      ImageView imageViewMailButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMailButton == null) {
        break missingId;
      }

      id = R.id.image_view_verified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.responsible_layout;
      View responsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (responsibleLayout == null) {
        break missingId;
      }
      LayoutUserShortBinding binding_responsibleLayout = LayoutUserShortBinding.bind(responsibleLayout);

      id = R.id.text_view_full_name;
      TextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type fails here
      // with ClassCastException even when every child was found.
      return new ItemContactBinding((ConstraintLayout) rootView, avatarView, buttonInvite,
          cardEmployee, binding_companyLayout, contactLayout, divider, guideline,
          imageViewCallButton, imageViewMailButton, imageViewVerified, inviteLayout,
          binding_responsibleLayout, textViewFullName);
    }
    // This line is reached only through a break, so id holds the lookup that failed;
    // getResourceName turns that integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
