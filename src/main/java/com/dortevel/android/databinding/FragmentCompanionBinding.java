/*
 * Binds the companion profile layout. It covers an avatar image, two buttons, and text views for
 * the full name, email and phone number along with their labels. The inflate overloads create the
 * view tree and pass its root to bind. bind finds each required child by id in a fixed order and
 * stops at the first one that is absent. The constructor runs only after all eight children are
 * found, so every public field of a built instance refers to a real view.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.android.R;

public final class FragmentCompanionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatarView is a ShapeableImageView, so the view found under this id must be of that type. A
   * mismatch fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final Button buttonAddToContact;

  @NonNull
  public final Button buttonRequestContactInfo;

  /**
   * fragmentCompanionLayout is not looked up. It is the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentCompanionLayout;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewEmailLabel;

  @NonNull
  public final TextView textViewFullName;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewPhoneNumberLabel;

  private FragmentCompanionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull Button buttonAddToContact,
      @NonNull Button buttonRequestContactInfo, @NonNull ConstraintLayout fragmentCompanionLayout,
      @NonNull TextView textViewEmail, @NonNull TextView textViewEmailLabel,
      @NonNull TextView textViewFullName, @NonNull TextView textViewPhoneNumber,
      @NonNull TextView textViewPhoneNumberLabel) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buttonAddToContact = buttonAddToContact;
    this.buttonRequestContactInfo = buttonRequestContactInfo;
    this.fragmentCompanionLayout = fragmentCompanionLayout;
    this.textViewEmail = textViewEmail;
    this.textViewEmailLabel = textViewEmailLabel;
    this.textViewFullName = textViewFullName;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPhoneNumberLabel = textViewPhoneNumberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion, parent, false);
    // Attaching happens after inflation via addView, so a null parent with attachToParent true
    // ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if both the email and the phone number views are absent, only text_view_email is named,
    // because its lookup comes first and breaks out.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.button_add_to_contact;
      Button buttonAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToContact == null) {
        break missingId;
      }

      id = R.id.button_request_contact_info;
      Button buttonRequestContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestContactInfo == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // even after the first three views were found.
      ConstraintLayout fragmentCompanionLayout = (ConstraintLayout) rootView;

      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.text_view_email_label;
      TextView textViewEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailLabel == null) {
        break missingId;
      }

      id = R.id.text_view_full_name;
      TextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      id = R.id.text_view_phone_number;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, the return below always runs.
      id = R.id.text_view_phone_number_label;
      TextView textViewPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumberLabel == null) {
        break missingId;
      }

      return new FragmentCompanionBinding((ConstraintLayout) rootView, avatarView,
          buttonAddToContact, buttonRequestContactInfo, fragmentCompanionLayout, textViewEmail,
          textViewEmailLabel, textViewFullName, textViewPhoneNumber, textViewPhoneNumberLabel);
    }
    // Resolves the id that was stored last back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
