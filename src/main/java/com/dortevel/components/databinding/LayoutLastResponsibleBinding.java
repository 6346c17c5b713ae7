/*
 * Binds a last-responsible block: a ConstraintLayout root with a title text, an avatar image and a
 * user-name text. inflate creates the tree without attaching it, adds it to the parent only when
 * asked, and passes the layout's own root to bind. bind resolves the three children in order and
 * throws at the first missing id, naming it.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevel.components.R;

public final class LayoutLastResponsibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastResponsibleTitle;

  @NonNull
  public final ShapeableImageView responsibleAvatarView;

  @NonNull
  public final TextView responsibleUserNameTextView;

  private LayoutLastResponsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastResponsibleTitle,
      @NonNull ShapeableImageView responsibleAvatarView,
      @NonNull TextView responsibleUserNameTextView) {
    this.rootView = rootView;
    this.lastResponsibleTitle = lastResponsibleTitle;
    this.responsibleAvatarView = responsibleAvatarView;
    this.responsibleUserNameTextView = responsibleUserNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_last_responsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastResponsibleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    // Example: if responsible_avatar_view is absent, id is R.id.responsible_avatar_view at the
    // break, the user-name text is never searched, and the message names the avatar.
    missingId: {
      id = R.id.last_responsible_title;
      TextView lastResponsibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastResponsibleTitle == null) {
        break missingId;
      }

      id = R.id.responsible_avatar_view;
      ShapeableImageView responsibleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (responsibleAvatarView == null) {
        break missingId;
      }

      id = R.id.responsible_user_name_text_view;
      TextView responsibleUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (responsibleUserNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLastResponsibleBinding((ConstraintLayout) rootView, lastResponsibleTitle,
          responsibleAvatarView, responsibleUserNameTextView);
    }
    // getResourceName gives the package:id/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
