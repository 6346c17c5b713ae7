/*
 * Gives typed access to a ConstraintLayout row holding a radio button, a guideline and three text
 * views for header, title and subtitle. Both inflate overloads create the view from its layout and
 * pass it to bind. Bind looks up each required child in a fixed order and builds the holder only
 * when all five are found. The fields are final and set once by the private constructor, so a
 * binding keeps referring to the views it was bound to, and callers who need fresh views must
 * inflate again.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

public final class ViewSingleSelectionThreeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline has no visible content, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final MaterialTextView textViewHeader;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ViewSingleSelectionThreeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MaterialRadioButton radioButton,
      @NonNull MaterialTextView textViewHeader, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.radioButton = radioButton;
    this.textViewHeader = textViewHeader;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleSelectionThreeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is built with no parent, so no container's layout parameters apply until the caller
    // adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleSelectionThreeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.view_single_selection_three_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleSelectionThreeLineBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order guideline, radio button, header, subtitle, title, and the first
    // null one ends the block. For example, if the guideline and radio button are found but the
    // header is not, id holds R.id.text_view_header when the break runs, so the message names the
    // header and the later views are never searched.
    missingId: {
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

      id = R.id.text_view_header;
      MaterialTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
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
      // even though every child was found.
      return new ViewSingleSelectionThreeLineBinding((ConstraintLayout) rootView, guideline,
          radioButton, textViewHeader, textViewSubtitle, textViewTitle);
    }
    // getResourceName returns the full package:id/entry form of the name, which identifies the
    // missing view without ambiguity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
