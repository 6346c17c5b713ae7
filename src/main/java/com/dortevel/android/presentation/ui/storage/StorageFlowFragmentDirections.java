/*
 * Lists the navigation actions that leave StorageFlowFragment, as NavDirections objects to hand to
 * a NavController. Two belong to this screen. One goes to the storage filter with no arguments,
 * and the other goes to the edit-file-name dialog carrying an int attachmentId. The rest delegate
 * to NavGraphDirections, so the global destinations come from the same factory methods that other
 * screens use. The class has only static methods and a private constructor.
 */
package com.dortevel.android.presentation.ui.storage;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class StorageFlowFragmentDirections {
  private StorageFlowFragmentDirections() {
  }

  public static NavDirections actionNavStorageToNavStorageFilter() {
    // ActionOnlyNavDirections carries only the action id, so the destination receives an empty
    // argument bundle.
    return new ActionOnlyNavDirections(R.id.action_nav_storage_to_nav_storage_filter);
  }

  public static ActionNavStorageToEditFileNameFullscreenDialog actionNavStorageToEditFileNameFullscreenDialog(
      int attachmentId) {
    return new ActionNavStorageToEditFileNameFullscreenDialog(attachmentId);
  }

  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    // The three strings go unchanged to NavGraphDirections.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Each instance pairs a fixed action id with a mutable argument map. setAttachmentId changes the
   * same object, so its equality and hash change with it.
   */
  public static class ActionNavStorageToEditFileNameFullscreenDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavStorageToEditFileNameFullscreenDialog(int attachmentId) {
      // The constructor always stores the key, so getArguments always writes it and
      // getAttachmentId never unboxes a null.
      this.arguments.put("attachmentId", attachmentId);
    }

    @SuppressWarnings("unchecked")
    public ActionNavStorageToEditFileNameFullscreenDialog setAttachmentId(int attachmentId) {
      this.arguments.put("attachmentId", attachmentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("attachmentId")) {
        int attachmentId = (int) arguments.get("attachmentId");
        // Written as a plain int under "attachmentId"; the destination has to read it from its
        // arguments under that exact key.
        __result.putInt("attachmentId", attachmentId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_storage_to_editFileNameFullscreenDialog;
    }

    @SuppressWarnings("unchecked")
    public int getAttachmentId() {
      return (int) arguments.get("attachmentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavStorageToEditFileNameFullscreenDialog that = (ActionNavStorageToEditFileNameFullscreenDialog) object;
      if (arguments.containsKey("attachmentId") != that.arguments.containsKey("attachmentId")) {
        return false;
      }
      if (getAttachmentId() != that.getAttachmentId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: attachmentId 5 gives 31 + 5 = 36, then 36 * 31 plus the action id, that is 1116
      // plus the id.
      result = 31 * result + getAttachmentId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavStorageToEditFileNameFullscreenDialog(actionId=" + getActionId() + "){"
          + "attachmentId=" + getAttachmentId()
          + "}";
    }
  }
}
