/*
 * Gives typed access to the view_multi_selection_three_line layout, a ConstraintLayout row with a
 * checkbox, a guideline and header, title and subtitle text views. Either inflate overload creates
 * the tree and calls bind. bind resolves the five ids in a fixed order, then returns a complete
 * binding or throws naming the first id not found. The root is held privately behind getRoot.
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
import com.google.android.material.textview.MaterialTextView;
import com.dortevel.android.R;

public final class ViewMultiSelectionThreeLineBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * A Guideline is a view in the ConstraintLayout tree, so it is required and looked up like the
   * text views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialTextView textViewHeader;

  @NonNull
  public final MaterialTextView textViewSubtitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private; bind is the only caller, and only after all five lookups return non-null.
   */
  private ViewMultiSelectionThreeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull Guideline guideline,
      @NonNull MaterialTextView textViewHeader, @NonNull MaterialTextView textViewSubtitle,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.guideline = guideline;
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
  public static ViewMultiSelectionThreeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiSelectionThreeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches the root when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_multi_selection_three_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiSelectionThreeLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null: a missing text_view_header leaves id equal to
    // R.id.text_view_header, and the subtitle and title are never checked. A found view of another
    // class throws ClassCastException on assignment instead of breaking.
    missingId: {
      // Ids such as check_box and guideline may recur in other layouts; each lookup searches only
      // under this rootView, so they resolve to this row's views.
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

      // The root is cast only after every child is confirmed present.
      return new ViewMultiSelectionThreeLineBinding((ConstraintLayout) rootView, checkBox, guideline,
          textViewHeader, textViewSubtitle, textViewTitle);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
