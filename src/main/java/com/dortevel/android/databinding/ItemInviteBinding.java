/*
 * Binds the item_invite layout: a ConstraintLayout root with a text view for the invitee's email
 * and two image views for delete and resend. inflate creates the tree and passes its root to bind.
 * bind resolves the three children in order and builds the binding only when all are present.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed directly, so callers attach their own listeners to this image view.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final TextView tvInviteeEmail;

  private ItemInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivResend, @NonNull TextView tvInviteeEmail) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivResend = ivResend;
    this.tvInviteeEmail = tvInviteeEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent only supplying layout params; the addView below is
    // skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order iv_delete, iv_resend, tv_invitee_email; e.g. if only iv_resend is
    // absent, iv_delete is found, id becomes iv_resend, and the break reports that name.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.tv_invitee_email;
      TextView tvInviteeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeEmail == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another type throws ClassCastException.
      return new ItemInviteBinding((ConstraintLayout) rootView, ivDelete, ivResend, tvInviteeEmail);
    }
    // Maps the id to its full resource name so the error points at the missing layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
