/*
 * Binds the dialog_alert layout. A ConstraintLayout root holds a header title and description, a
 * scrollable area with a content frame, and OK and cancel buttons. inflate builds the tree and
 * calls bind, which resolves six children by id and throws if any is absent. alertContainer is not
 * looked up by id: it is the root itself, so alertContainer and getRoot() return the same object.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevel.android.R;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching for a child
   * id.
   */
  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final Button dialogCancelButton;

  @NonNull
  public final FrameLayout dialogContentContainer;

  @NonNull
  public final TextView dialogHeaderDescription;

  @NonNull
  public final TextView dialogHeaderTitle;

  @NonNull
  public final Button dialogOkButton;

  @NonNull
  public final NestedScrollView scroll;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertContainer, @NonNull Button dialogCancelButton,
      @NonNull FrameLayout dialogContentContainer, @NonNull TextView dialogHeaderDescription,
      @NonNull TextView dialogHeaderTitle, @NonNull Button dialogOkButton,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogHeaderDescription = dialogHeaderDescription;
    this.dialogHeaderTitle = dialogHeaderTitle;
    this.dialogOkButton = dialogOkButton;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so bind always gets the
    // dialog root.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A failed lookup breaks here to the throw. id then names the view that was not found.
    missingId: {
      // This cast runs before any id is set. A root of another type therefore fails here with
      // ClassCastException, not with the missing-view message below.
      ConstraintLayout alertContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_cancel_button;
      Button dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      FrameLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_header_description;
      TextView dialogHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderDescription == null) {
        break missingId;
      }

      id = R.id.dialog_header_title;
      TextView dialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTitle == null) {
        break missingId;
      }

      id = R.id.dialog_ok_button;
      Button dialogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as alertContainer; both casts are to
      // ConstraintLayout.
      return new DialogAlertBinding((ConstraintLayout) rootView, alertContainer, dialogCancelButton,
          dialogContentContainer, dialogHeaderDescription, dialogHeaderTitle, dialogOkButton,
          scroll);
    }
    // For example, if dialog_ok_button is absent, the four earlier lookups succeed, id is
    // R.id.dialog_ok_button, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
