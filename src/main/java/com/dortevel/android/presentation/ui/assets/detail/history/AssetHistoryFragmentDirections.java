/*
 * Builds the navigation actions that the asset history screen can fire, each a NavDirections
 * object that pairs an action id with a Bundle of arguments for the destination. A static factory
 * takes the required argument and creates an inner direction whose map holds it. Callers may chain
 * optional setters before handing the object to a navigation controller, which reads getActionId
 * and getArguments. Defaults for optional arguments that were never set are filled in only inside
 * getArguments, so each map holds just what was passed. Global actions are not built here but
 * forwarded to NavGraphDirections, so they match the ones other screens use.
 */
package com.dortevel.android.presentation.ui.assets.detail.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage;
import com.dortevel.android.domain.enums.tasks.TaskLocationMode;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class AssetHistoryFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only; nothing ever
   * creates an instance of it.
   */
  private AssetHistoryFragmentDirections() {
  }

  /**
   * The required id goes to the constructor, which rejects null; the returned object is usable as
   * is, since every other argument of this action is absent.
   */
  @NonNull
  public static OpenOrderStatusDetailsScreen openOrderStatusDetailsScreen(
      @NonNull String orderStatusId) {
    return new OpenOrderStatusDetailsScreen(orderStatusId);
  }

  @NonNull
  public static OpenTaskDetailsScreen openTaskDetailsScreen(@NonNull String taskId) {
    return new OpenTaskDetailsScreen(taskId);
  }

  @NonNull
  public static OpenContactDetailsScreen openContactDetailsScreen(int contactId) {
    return new OpenContactDetailsScreen(contactId);
  }

  @NonNull
  public static OpenProjectDetailsScreen openProjectDetailsScreen(@NonNull String projectId) {
    return new OpenProjectDetailsScreen(projectId);
  }

  /**
   * The global actions below only forward to NavGraphDirections, so their action ids and argument
   * bundles are defined there, not in this class.
   */
  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  @NonNull
  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  @NonNull
  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  @NonNull
  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  /**
   * Keeps the concrete NavGraphDirections type instead of widening to NavDirections, so any
   * members that type declares stay reachable without a cast.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * The three strings are passed straight through; this method adds no checks of its own.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Action to the task details screen: taskId is required, and projectId, projectTitle, isManager
   * and locationMode are optional, each either set through a setter or defaulted in getArguments.
   */
  public static class OpenTaskDetailsScreen implements NavDirections {
    /**
     * Holds only the arguments set so far, under the same keys the Bundle uses; a missing key, not
     * a null value, marks an argument as unset, and equals relies on that difference.
     */
    private final HashMap arguments = new HashMap();

    private OpenTaskDetailsScreen(@NonNull String taskId) {
      // Checked at runtime because @NonNull is only an annotation; without it a null would be
      // stored and later sent to the destination as the task id.
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
    }

    /**
     * Replaces the required id, with the same null check as the constructor, so the taskId key
     * never holds null.
     */
    @NonNull
    public OpenTaskDetailsScreen setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    /**
     * No null check here: null is accepted and stored as a present key, which equals treats
     * differently from never calling this setter.
     */
    @NonNull
    public OpenTaskDetailsScreen setProjectId(String projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public OpenTaskDetailsScreen setProjectTitle(String projectTitle) {
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    @NonNull
    public OpenTaskDetailsScreen setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    /**
     * Rejects null, so through this class locationMode is either a real value or absent, and an
     * absent one is sent as TASK by getArguments.
     */
    @NonNull
    public OpenTaskDetailsScreen setLocationMode(@NonNull TaskLocationMode locationMode) {
      if (locationMode == null) {
        throw new IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationMode", locationMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the map into a new Bundle key by key and writes a default for every optional key
      // never set, so the destination always finds all five keys.
      Bundle __result = new Bundle();
      // Always true, because the constructor stores taskId and nothing removes it.
      if (arguments.containsKey("taskId")) {
        String taskId = (String) arguments.get("taskId");
        __result.putString("taskId", taskId);
      }
      if (arguments.containsKey("projectId")) {
        String projectId = (String) arguments.get("projectId");
        __result.putString("projectId", projectId);
      } else {
        // An unset projectId, like an unset projectTitle below, is written as an explicit null
        // rather than left out of the Bundle.
        __result.putString("projectId", null);
      }
      if (arguments.containsKey("projectTitle")) {
        String projectTitle = (String) arguments.get("projectTitle");
        __result.putString("projectTitle", projectTitle);
      } else {
        __result.putString("projectTitle", null);
      }
      if (arguments.containsKey("isManager")) {
        boolean isManager = (boolean) arguments.get("isManager");
        __result.putBoolean("isManager", isManager);
      } else {
        __result.putBoolean("isManager", false);
      }
      if (arguments.containsKey("locationMode")) {
        TaskLocationMode locationMode = (TaskLocationMode) arguments.get("locationMode");
        // Chooses the storage call from the type's interfaces: putParcelable if TaskLocationMode
        // implements Parcelable or the value is null, where the cast just passes null through;
        // otherwise putSerializable if the type is Serializable, as every Java enum is; otherwise
        // navigation fails with this exception.
        if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || locationMode == null) {
          __result.putParcelable("locationMode", Parcelable.class.cast(locationMode));
        } else if (Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
          __result.putSerializable("locationMode", Serializable.class.cast(locationMode));
        } else {
          throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no mode set, TASK is written with putSerializable directly, without the type check
        // above.
        __result.putSerializable("locationMode", TaskLocationMode.TASK);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTaskId() {
      return (String) arguments.get("taskId");
    }

    /**
     * The getters read only the map, so an argument never set comes back as null here even when
     * getArguments would send a default for it.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      // Checks the key first, so an unset flag reads as false instead of unboxing a missing value.
      return arguments.containsKey("isManager") && (boolean) arguments.get("isManager");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TaskLocationMode getLocationMode() {
      return (TaskLocationMode) arguments.get("locationMode");
    }

    /**
     * Equal only when the action ids match and each argument is present in both objects or in
     * neither, with equal values. So a direction given setIsManager(false) differs from one where
     * the flag was never set, though both send isManager false in their Bundles.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenTaskDetailsScreen that = (OpenTaskDetailsScreen) object;

      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
        return false;
      }
      if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
        return false;
      }
      if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
        return false;
      }
      if (arguments.containsKey("projectTitle") != that.arguments.containsKey("projectTitle")) {
        return false;
      }
      if (getProjectTitle() != null ? !getProjectTitle().equals(that.getProjectTitle()) : that.getProjectTitle() != null) {
        return false;
      }
      if (arguments.containsKey("isManager") != that.arguments.containsKey("isManager")) {
        return false;
      }
      if (getIsManager() != that.getIsManager()) {
        return false;
      }
      if (arguments.containsKey("locationMode") != that.arguments.containsKey("locationMode")) {
        return false;
      }
      if (getLocationMode() != null ? !getLocationMode().equals(that.getLocationMode()) : that.getLocationMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes in values but not key presence, so the two directions from the equals example share
      // a hash code, which equals permits. Each step multiplies by 31 and adds the next part, with
      // 0 for a null and 1 or 0 for the flag.
      int result = 1;
      result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
      result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
      result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
      result = 31 * result + (getIsManager() ? 1 : 0);
      result = 31 * result + (getLocationMode() != null ? getLocationMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints through the getters, so unset arguments appear as null or false rather than as the
      // defaults the Bundle would carry.
      return "OpenTaskDetailsScreen(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + ", projectId=" + getProjectId()
          + ", projectTitle=" + getProjectTitle()
          + ", isManager=" + getIsManager()
          + ", locationMode=" + getLocationMode()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id of this action in the navigation graph; the navigation controller uses it to find
      // the destination to open.
      return R.id.open_task_details_screen;
    }
  }

  /**
   * Action to the project details screen: projectId is required, and title, isManager and page are
   * optional, with the same fill-in scheme as the task action.
   */
  public static class OpenProjectDetailsScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenProjectDetailsScreen(@NonNull String projectId) {
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
    }

    /**
     * Accepts null, which is stored and sent as a null title, while leaving the title unset sends
     * an empty string instead.
     */
    @NonNull
    public OpenProjectDetailsScreen setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public OpenProjectDetailsScreen setProjectId(@NonNull String projectId) {
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public OpenProjectDetailsScreen setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    /**
     * Rejects null, so an absent page is the only way to get the ProjectDetailPage.TASK default
     * from getArguments.
     */
    @NonNull
    public OpenProjectDetailsScreen setPage(@NonNull ProjectDetailPage page) {
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Defaults here are an empty string for title, false for isManager and
      // ProjectDetailPage.TASK for page; projectId is always present from the constructor.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        __result.putString("title", "");
      }
      if (arguments.containsKey("projectId")) {
        String projectId = (String) arguments.get("projectId");
        __result.putString("projectId", projectId);
      }
      if (arguments.containsKey("isManager")) {
        boolean isManager = (boolean) arguments.get("isManager");
        __result.putBoolean("isManager", isManager);
      } else {
        __result.putBoolean("isManager", false);
      }
      if (arguments.containsKey("page")) {
        ProjectDetailPage page = (ProjectDetailPage) arguments.get("page");
        // Same Parcelable-or-Serializable choice as for locationMode in the task action, here for
        // ProjectDetailPage.
        if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || page == null) {
          __result.putParcelable("page", Parcelable.class.cast(page));
        } else if (Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
          __result.putSerializable("page", Serializable.class.cast(page));
        } else {
          throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("page", ProjectDetailPage.TASK);
      }
      return __result;
    }

    /**
     * Returns null when no title was set, not the empty string that getArguments sends for that
     * case.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      return (boolean) arguments.get("isManager");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ProjectDetailPage getPage() {
      return (ProjectDetailPage) arguments.get("page");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenProjectDetailsScreen that = (OpenProjectDetailsScreen) object;

      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
        return false;
      }
      if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
        return false;
      }
      if (arguments.containsKey("isManager") != that.arguments.containsKey("isManager")) {
        return false;
      }
      if (getIsManager() != that.getIsManager()) {
        return false;
      }
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based mix as the task action, over title, projectId, the flag, page and the action
      // id.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
      result = 31 * result + (getIsManager() ? 1 : 0);
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenProjectDetailsScreen(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", projectId=" + getProjectId()
          + ", isManager=" + getIsManager()
          + ", page=" + getPage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_project_details_screen;
    }
  }

  /**
   * Action to the order status details screen; it carries one required string argument and has no
   * defaults.
   */
  public static class OpenOrderStatusDetailsScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderStatusDetailsScreen(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
    }

    @NonNull
    public OpenOrderStatusDetailsScreen setOrderStatusId(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only one key exists and the constructor always stores it, so the Bundle always holds
      // exactly orderStatusId.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenOrderStatusDetailsScreen that = (OpenOrderStatusDetailsScreen) object;

      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != null ? !getOrderStatusId().equals(that.getOrderStatusId()) : that.getOrderStatusId() != null) {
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
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderStatusDetailsScreen(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_order_status_details_screen;
    }
  }

  /**
   * Action to the contact details screen; its only argument is an int kept under the key
   * contact_id, so the destination must read that key and not contactId.
   */
  public static class OpenContactDetailsScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenContactDetailsScreen(int contactId) {
      this.arguments.put("contact_id", contactId);
    }

    @NonNull
    public OpenContactDetailsScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contact_id")) {
        // Unboxes the Integer stored by the constructor or by setContactId.
        int contactId = (int) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      OpenContactDetailsScreen that = (OpenContactDetailsScreen) object;

      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      // Compared as ints, so no null handling is needed for this argument.
      if (getContactId() != that.getContactId()) {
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
      // For example, with contactId 7 the result goes from 1 to 31 * 1 + 7 = 38, then to 31 * 38
      // plus the action id, which is 1178 plus the action id.
      result = 31 * result + getContactId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenContactDetailsScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_contact_details_screen;
    }
  }
}
