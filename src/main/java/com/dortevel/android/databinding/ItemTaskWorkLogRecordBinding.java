/*
 * Gives typed access to the six child views of the item_task_work_log_record layout, whose root is
 * a ConstraintLayout. The inflate overloads create the hierarchy from
 * R.layout.item_task_work_log_record and hand the root to bind. bind finds the children one by
 * one, in declaration order, and returns a holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemTaskWorkLogRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast ties its class to the layout's root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarViewEmployee;

  @NonNull
  public final ImageView contextMenu;

  @NonNull
  public final TextView textViewDateStartedAt;

  @NonNull
  public final TextView textViewEmployeeFullName;

  @NonNull
  public final TextView textViewWorkLogDescription;

  @NonNull
  public final TextView textViewWorkLogValue;

  private ItemTaskWorkLogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarViewEmployee, @NonNull ImageView contextMenu,
      @NonNull TextView textViewDateStartedAt, @NonNull TextView textViewEmployeeFullName,
      @NonNull TextView textViewWorkLogDescription, @NonNull TextView textViewWorkLogValue) {
    this.rootView = rootView;
    this.avatarViewEmployee = avatarViewEmployee;
    this.contextMenu = contextMenu;
    this.textViewDateStartedAt = textViewDateStartedAt;
    this.textViewEmployeeFullName = textViewEmployeeFullName;
    this.textViewWorkLogDescription = textViewWorkLogDescription;
    this.textViewWorkLogValue = textViewWorkLogValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskWorkLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskWorkLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs the layout parameters; adding to it happens below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_work_log_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskWorkLogRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that breaking out leaves the ID of the view that
    // failed; checks after that one are not attempted.
    missingId: {
      id = R.id.avatar_view_employee;
      ShapeableImageView avatarViewEmployee = ViewBindings.findChildViewById(rootView, id);
      if (avatarViewEmployee == null) {
        break missingId;
      }

      // The ID is used exactly as spelled, so a missing view here is reported with the name
      // contextMenu.
      id = R.id.contextMenu;
      ImageView contextMenu = ViewBindings.findChildViewById(rootView, id);
      if (contextMenu == null) {
        break missingId;
      }

      id = R.id.text_view_date_started_at;
      TextView textViewDateStartedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateStartedAt == null) {
        break missingId;
      }

      id = R.id.text_view_employee_full_name;
      TextView textViewEmployeeFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmployeeFullName == null) {
        break missingId;
      }

      id = R.id.text_view_work_log_description;
      TextView textViewWorkLogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkLogDescription == null) {
        break missingId;
      }

      id = R.id.text_view_work_log_value;
      TextView textViewWorkLogValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkLogValue == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. A root of any class other than
      // ConstraintLayout throws ClassCastException here.
      return new ItemTaskWorkLogRecordBinding((ConstraintLayout) rootView, avatarViewEmployee,
          contextMenu, textViewDateStartedAt, textViewEmployeeFullName, textViewWorkLogDescription,
          textViewWorkLogValue);
    }
    // getResourceName yields the package:type/entry form, so the exception names the layout entry,
    // e.g. package:id/text_view_work_log_value when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
