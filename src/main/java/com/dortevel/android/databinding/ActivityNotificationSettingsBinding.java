/*
 * Keeps direct references to the views of the activity_notification_settings layout: a
 * MaterialButton, four SwitchCompat views and an included toolbar. inflate builds the tree and
 * passes it to bind, which resolves each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The toolbar is not kept as a plain
 * view. Instead, bind finds its container and hands it to LayoutToolbarBinding.bind, so the field
 * holds that nested binding. The root must be a LinearLayout for the final cast to succeed.
 */
package com.dortevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dortevel.android.R;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final SwitchCompat switchDuplicateNotificationsOnEmail;

  @NonNull
  public final SwitchCompat switchNotificationsFromEmployees;

  @NonNull
  public final SwitchCompat switchNotificationsFromUsers;

  @NonNull
  public final SwitchCompat switchSystemNotifications;

  /**
   * A nested binding rather than a view; reach the toolbar's inner views through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarContainer;

  /**
   * Private; bind is the only caller, so an instance exists only once all six child references
   * have been found.
   */
  private ActivityNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave,
      @NonNull SwitchCompat switchDuplicateNotificationsOnEmail,
      @NonNull SwitchCompat switchNotificationsFromEmployees,
      @NonNull SwitchCompat switchNotificationsFromUsers,
      @NonNull SwitchCompat switchSystemNotifications,
      @NonNull LayoutToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.switchDuplicateNotificationsOnEmail = switchDuplicateNotificationsOnEmail;
    this.switchNotificationsFromEmployees = switchNotificationsFromEmployees;
    this.switchNotificationsFromUsers = switchNotificationsFromUsers;
    this.switchSystemNotifications = switchSystemNotifications;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens below only when requested, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, when a lookup breaks out, it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.switchDuplicateNotificationsOnEmail;
      SwitchCompat switchDuplicateNotificationsOnEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchDuplicateNotificationsOnEmail == null) {
        break missingId;
      }

      id = R.id.switchNotificationsFromEmployees;
      SwitchCompat switchNotificationsFromEmployees = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationsFromEmployees == null) {
        break missingId;
      }

      id = R.id.switchNotificationsFromUsers;
      SwitchCompat switchNotificationsFromUsers = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationsFromUsers == null) {
        break missingId;
      }

      id = R.id.switchSystemNotifications;
      SwitchCompat switchSystemNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchSystemNotifications == null) {
        break missingId;
      }

      // Fetched as a plain View; the nested binding below gives it its structure.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after the container was found, so the nested bind always receives a non-null
      // view.
      LayoutToolbarBinding binding_toolbarContainer = LayoutToolbarBinding.bind(toolbarContainer);

      return new ActivityNotificationSettingsBinding((LinearLayout) rootView, btnSave,
          switchDuplicateNotificationsOnEmail, switchNotificationsFromEmployees,
          switchNotificationsFromUsers, switchSystemNotifications, binding_toolbarContainer);
    }
    // id still holds the value from the failed lookup. getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
