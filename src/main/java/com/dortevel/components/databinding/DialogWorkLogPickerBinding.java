/*
 * Inflates the work log picker dialog layout and holds typed references to its root and seven
 * child views. Both inflate overloads inflate the layout unattached, add it to the parent only on
 * request, and hand the root to bind. bind looks up the children by ID in a fixed order and stops
 * at the first one that is missing, so a broken layout fails at bind time rather than when a field
 * is used. On success it casts the root to LinearLayout and passes it and the seven views to the
 * private constructor.
 */
package com.dortevel.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevel.components.R;

/**
 * Binds dialog_work_log_picker: a LinearLayout root with the title, description, hour, minute and
 * comment fields and the two buttons, all required, or bind throws.
 */
public final class DialogWorkLogPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final MaterialButton workLogCancelButton;

  @NonNull
  public final TextInputLayout workLogCommentLayout;

  @NonNull
  public final TextInputLayout workLogHourLayout;

  @NonNull
  public final TextInputLayout workLogMinuteLayout;

  @NonNull
  public final MaterialButton workLogOkButton;

  private DialogWorkLogPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitle,
      @NonNull TextView headerDescription,
      @NonNull MaterialButton workLogCancelButton,
      @NonNull TextInputLayout workLogCommentLayout,
      @NonNull TextInputLayout workLogHourLayout,
      @NonNull TextInputLayout workLogMinuteLayout,
      @NonNull MaterialButton workLogOkButton) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerDescription = headerDescription;
    this.workLogCancelButton = workLogCancelButton;
    this.workLogCommentLayout = workLogCommentLayout;
    this.workLogHourLayout = workLogHourLayout;
    this.workLogMinuteLayout = workLogMinuteLayout;
    this.workLogOkButton = workLogOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkLogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML have no parent to produce
    // layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkLogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand makes root the layout's own view;
    // attaching through inflate would return the parent instead, and bind would then search from
    // the parent.
    View root = inflater.inflate(R.layout.dialog_work_log_picker, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkLogPickerBinding bind(@NonNull View rootView) {
    // The first lookup that returns null leaves its ID in id for the exception message.
    int id;
    // Each break leaves the block and skips the return, so the throw below runs only when a lookup
    // has failed and id holds the ID of the missing view.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.work_log_cancel_button;
      MaterialButton workLogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (workLogCancelButton == null) {
        break missingId;
      }

      id = R.id.work_log_comment_layout;
      TextInputLayout workLogCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLogCommentLayout == null) {
        break missingId;
      }

      id = R.id.work_log_hour_layout;
      TextInputLayout workLogHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLogHourLayout == null) {
        break missingId;
      }

      id = R.id.work_log_minute_layout;
      TextInputLayout workLogMinuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLogMinuteLayout == null) {
        break missingId;
      }

      id = R.id.work_log_ok_button;
      MaterialButton workLogOkButton = ViewBindings.findChildViewById(rootView, id);
      if (workLogOkButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogWorkLogPickerBinding((LinearLayout) rootView, headerTitle, headerDescription, workLogCancelButton, workLogCommentLayout, workLogHourLayout, workLogMinuteLayout, workLogOkButton);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
