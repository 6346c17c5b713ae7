/*
 * Gives typed access to a ConstraintLayout row that pairs a radio button with an avatar image, a
 * guideline and title and subtitle text views. Both inflate overloads build the view from its
 * layout and pass it to bind. Bind checks each required child in turn and constructs the holder
 * only when all five exist. The private constructor sets the final fields once, so a binding keeps
 * pointing at the views it was bound to.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

public final class ViewSingleSelectionTwoLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bind requires the avatar like every other child, so a layout without this image view cannot be
   * bound by this class.
   */
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ViewSingleSelectionTwoLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull Guideline guideline,
      @NonNull MaterialRadioButton radioButton, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.guideline = guideline;
    this.radioButton = radioButton;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleSelectionTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleSelectionTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true it must be non-null,
    // or addView below throws.
    View root = inflater.inflate(R.layout.view_single_selection_two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleSelectionTwoLineBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The order is avatar, guideline, radio button, subtitle, title, and the first missing view
    // ends the search. For example, if the avatar is found but the guideline is not, id holds
    // R.id.guideline at the break, so the message names the guideline and the radio button is
    // never looked up.
    missingId: {
      id = R.id.avatar_view;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radio_button;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after all lookups have passed.
      return new ViewSingleSelectionTwoLineBinding((ConstraintLayout) rootView, avatarView,
          guideline, radioButton, textViewSubtitle, textViewTitle);
    }
    // The full package:id/entry resource name goes into the message, so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
