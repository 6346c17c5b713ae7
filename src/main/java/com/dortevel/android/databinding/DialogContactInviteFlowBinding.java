/*
 * Gives typed access to the dialog_contact_invite_flow layout: a FrameLayout root and three text
 * views for inviting by email, link and SMS. inflate builds the view tree from the layout and
 * passes its root to bind. bind checks the three ids in order and throws on the first one missing.
 * The root is exposed both through getRoot and as dialogContactInviteFlowLayout.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogContactInviteFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root into it without a lookup.
   */
  @NonNull
  public final FrameLayout dialogContactInviteFlowLayout;

  @NonNull
  public final TextView textViewInviteByEmail;

  @NonNull
  public final TextView textViewInviteByLink;

  @NonNull
  public final TextView textViewInviteBySms;

  private DialogContactInviteFlowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogContactInviteFlowLayout,
      @NonNull TextView textViewInviteByEmail, @NonNull TextView textViewInviteByLink,
      @NonNull TextView textViewInviteBySms) {
    this.rootView = rootView;
    this.dialogContactInviteFlowLayout = dialogContactInviteFlowLayout;
    this.textViewInviteByEmail = textViewInviteByEmail;
    this.textViewInviteByLink = textViewInviteByLink;
    this.textViewInviteBySms = textViewInviteBySms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactInviteFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactInviteFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_invite_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactInviteFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast runs before id is first assigned, but it can only throw, not break, so id is
    // always set when read after the block. Example: if text_view_invite_by_link is missing, id
    // names it and the SMS lookup never runs.
    missingId: {
      FrameLayout dialogContactInviteFlowLayout = (FrameLayout) rootView;

      id = R.id.text_view_invite_by_email;
      TextView textViewInviteByEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteByEmail == null) {
        break missingId;
      }

      id = R.id.text_view_invite_by_link;
      TextView textViewInviteByLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteByLink == null) {
        break missingId;
      }

      id = R.id.text_view_invite_by_sms;
      TextView textViewInviteBySms = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteBySms == null) {
        break missingId;
      }

      return new DialogContactInviteFlowBinding((FrameLayout) rootView,
          dialogContactInviteFlowLayout, textViewInviteByEmail, textViewInviteByLink,
          textViewInviteBySms);
    }
    // Converts the failed id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
