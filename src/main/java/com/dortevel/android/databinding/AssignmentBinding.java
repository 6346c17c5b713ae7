/*
 * Binds one assigned-employee row from R.layout.assignment: an avatar image, a delete icon and two
 * text lines under a ConstraintLayout. Each call to inflate creates a fresh tree and a fresh
 * binding. bind resolves the four views in field order and throws a NullPointerException with the
 * first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;

import com.dortevel.android.R;

/**
 * Views of assignment, one assigned employee row.
 */
public final class AssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * A plain ImageView; bind gives it no click handling, so any delete action has to be attached by
   * the caller.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView textViewAdditionalInformation;

  @NonNull
  public final TextView textViewUserName;

  private AssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView delete,
      @NonNull TextView textViewAdditionalInformation, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.delete = delete;
    this.textViewAdditionalInformation = textViewAdditionalInformation;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a container such as a RecyclerView adds the row itself, call this with that container
    // as parent and attachToParent false. The row's layout_ attributes are then honoured and no
    // second addView happens.
    View root = inflater.inflate(R.layout.assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      // Typed as ShapeableImageView, so a layout that puts a plain ImageView under R.id.avatarView
      // fails here with ClassCastException rather than a null.
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.textViewAdditionalInformation;
      TextView textViewAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast to ConstraintLayout is the final
      // check.
      return new AssignmentBinding((ConstraintLayout) rootView, avatarView, delete,
          textViewAdditionalInformation, textViewUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
