/*
 * Wraps the invite list item, a ConstraintLayout with an invite button and an email text, in a
 * typed holder. Both inflate overloads inflate the layout and pass its root to bind. bind can also
 * be given a view that is already inflated. bind looks up each child by id and fails fast if one
 * is absent.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class ItemEmployeeInviteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInvite;

  @NonNull
  public final TextView textViewEmail;

  private ItemEmployeeInviteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInvite, @NonNull TextView textViewEmail) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.textViewEmail = textViewEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attaching
    // happens below, which keeps the returned root as the item view rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_employee_invite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeInviteViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // missing view. For example, if the layout lacks text_view_email, button_invite is found and
    // the message names text_view_email.
    missingId: {
      id = R.id.button_invite;
      MaterialButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.text_view_email;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      return new ItemEmployeeInviteViewBinding((ConstraintLayout) rootView, buttonInvite,
          textViewEmail);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
