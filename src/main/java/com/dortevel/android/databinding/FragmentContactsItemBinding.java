/*
 * Holds typed references to the card root and the twenty required child views of the
 * fragment_contacts_item layout. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. An instance therefore exists only when every child lookup succeeded.
 * Each field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class FragmentContactsItemBinding implements ViewBinding {
  /**
   * The card passed to bind, after the cast there; it is reachable only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView avContactAvatar;

  @NonNull
  public final ShapeableImageView avContactResponsibleAvatar;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing
   * this one view shows or hides several at once.
   */
  @NonNull
  public final Group contactEmailPhoneAdditionalLayout;

  @NonNull
  public final ImageView contactsEmailLabel;

  @NonNull
  public final ImageView contactsPhoneLabel;

  @NonNull
  public final TextView contactsTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * A ConstraintLayout Barrier draws nothing; its position follows the edges of the views it
   * references.
   */
  @NonNull
  public final Barrier divider1Barrier;

  /**
   * A Guideline is an invisible anchor that other views in the ConstraintLayout are positioned
   * against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView openCloseContacts;

  @NonNull
  public final TextView tvContactCompanyName;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactFullName;

  @NonNull
  public final TextView tvContactNotRegister;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactRating;

  @NonNull
  public final TextView tvContactResponsibleLabel;

  @NonNull
  public final TextView tvContactResponsibleName;

  private FragmentContactsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView avContactAvatar,
      @NonNull ShapeableImageView avContactResponsibleAvatar,
      @NonNull Group contactEmailPhoneAdditionalLayout, @NonNull ImageView contactsEmailLabel,
      @NonNull ImageView contactsPhoneLabel, @NonNull TextView contactsTitle,
      @NonNull View divider, @NonNull View divider1, @NonNull Barrier divider1Barrier,
      @NonNull Guideline guideline, @NonNull ImageView imageView2,
      @NonNull TextView openCloseContacts, @NonNull TextView tvContactCompanyName,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactFullName,
      @NonNull TextView tvContactNotRegister, @NonNull TextView tvContactPhone,
      @NonNull TextView tvContactRating, @NonNull TextView tvContactResponsibleLabel,
      @NonNull TextView tvContactResponsibleName) {
    this.rootView = rootView;
    this.avContactAvatar = avContactAvatar;
    this.avContactResponsibleAvatar = avContactResponsibleAvatar;
    this.contactEmailPhoneAdditionalLayout = contactEmailPhoneAdditionalLayout;
    this.contactsEmailLabel = contactsEmailLabel;
    this.contactsPhoneLabel = contactsPhoneLabel;
    this.contactsTitle = contactsTitle;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider1Barrier = divider1Barrier;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.openCloseContacts = openCloseContacts;
    this.tvContactCompanyName = tvContactCompanyName;
    this.tvContactEmail = tvContactEmail;
    this.tvContactFullName = tvContactFullName;
    this.tvContactNotRegister = tvContactNotRegister;
    this.tvContactPhone = tvContactPhone;
    this.tvContactRating = tvContactRating;
    this.tvContactResponsibleLabel = tvContactResponsibleLabel;
    this.tvContactResponsibleName = tvContactResponsibleName;
  }

  /**
   * Returns the stored card each time rather than creating or looking up a view.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root tag's layout attributes
   * against, so the card comes back detached and without parent-specific layout params.
   */
  @NonNull
  public static FragmentContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params of the parent's type;
   * attaching is done separately by addView, so the card itself, not the parent, reaches bind. A
   * true attachToParent with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the card was
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below; full success
    // returns from inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one here
      // is reported; for example, av_contact_avatar is reported ahead of divider.
      id = R.id.av_contact_avatar;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no match exists.
      ShapeableImageView avContactAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avContactAvatar == null) {
        break missingId;
      }

      id = R.id.av_contact_responsible_avatar;
      ShapeableImageView avContactResponsibleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avContactResponsibleAvatar == null) {
        break missingId;
      }

      id = R.id.contact_email_phone_additional_layout;
      Group contactEmailPhoneAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailPhoneAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.contacts_email_label;
      ImageView contactsEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactsEmailLabel == null) {
        break missingId;
      }

      id = R.id.contacts_phone_label;
      ImageView contactsPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhoneLabel == null) {
        break missingId;
      }

      id = R.id.contacts_title;
      TextView contactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider1_barrier;
      Barrier divider1Barrier = ViewBindings.findChildViewById(rootView, id);
      if (divider1Barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.open_close_contacts;
      TextView openCloseContacts = ViewBindings.findChildViewById(rootView, id);
      if (openCloseContacts == null) {
        break missingId;
      }

      id = R.id.tv_contact_company_name;
      TextView tvContactCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_full_name;
      TextView tvContactFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactFullName == null) {
        break missingId;
      }

      id = R.id.tv_contact_not_register;
      TextView tvContactNotRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNotRegister == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_rating;
      TextView tvContactRating = ViewBindings.findChildViewById(rootView, id);
      if (tvContactRating == null) {
        break missingId;
      }

      id = R.id.tv_contact_responsible_label;
      TextView tvContactResponsibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactResponsibleLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_responsible_name;
      TextView tvContactResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactResponsibleName == null) {
        break missingId;
      }

      // The cast to MaterialCardView comes only after all twenty lookups passed, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new FragmentContactsItemBinding((MaterialCardView) rootView, avContactAvatar,
          avContactResponsibleAvatar, contactEmailPhoneAdditionalLayout, contactsEmailLabel,
          contactsPhoneLabel, contactsTitle, divider, divider1, divider1Barrier, guideline,
          imageView2, openCloseContacts, tvContactCompanyName, tvContactEmail, tvContactFullName,
          tvContactNotRegister, tvContactPhone, tvContactRating, tvContactResponsibleLabel,
          tvContactResponsibleName);
    }
    // Converts the numeric id into its full resource name; if the divider1 lookup failed, the
    // message ends with the package name followed by ":id/divider1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
