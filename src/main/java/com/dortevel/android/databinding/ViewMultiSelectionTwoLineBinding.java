/*
 * Gives typed access to the view_multi_selection_two_line layout, a ConstraintLayout row with an
 * avatar, a checkbox, a guideline and title and subtitle text views. inflate builds the tree and
 * passes its root to bind. bind checks the five ids in order and returns a binding with every
 * field set, or throws naming the first missing id. The root stays private and is returned by
 * getRoot.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

public final class ViewMultiSelectionTwoLineBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so a root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id and cast on assignment, so the view with this id must be a ShapeableImageView or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private, so every instance comes from bind with all six arguments non-null.
   */
  private ViewMultiSelectionTwoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull MaterialCheckBox checkBox,
      @NonNull Guideline guideline, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiSelectionTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiSelectionTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; addView attaches it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_multi_selection_two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiSelectionTwoLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The chain ends at the first null: if avatar_view is missing, id stays R.id.avatar_view, the
    // break skips to the throw, and none of the other four ids are checked.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // check_box, guideline and the two text ids are searched only under this rootView, so the
      // same ids used in other layouts do not interfere.
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      MaterialTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast runs last, only after all children are found.
      return new ViewMultiSelectionTwoLineBinding((ConstraintLayout) rootView, avatarView, checkBox,
          guideline, textViewSubtitle, textViewTitle);
    }
    // Reached only by a break, so id names a lookup that returned null, resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
