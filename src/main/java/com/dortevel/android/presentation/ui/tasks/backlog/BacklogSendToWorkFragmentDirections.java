/*
 * Navigation directions available from the backlog send-to-work screen. Most static methods only
 * delegate to the app-wide NavGraphDirections global actions, so their arguments and targets are
 * defined there. moveNextScreen is the one action declared here. It builds a MoveNextScreen that
 * checks and stores six arguments in a HashMap, turns them into a Bundle in getArguments and
 * reports R.id.moveNextScreen as its action id.
 */
package com.dortevel.android.presentation.ui.tasks.backlog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage;

import java.io.Serializable;
import java.util.HashMap;

public class BacklogSendToWorkFragmentDirections {
  /**
   * The class offers only static factories and is never instantiated.
   */
  private BacklogSendToWorkFragmentDirections() {
  }

  /**
   * Each global action below returns whatever NavGraphDirections builds, so a change to an
   * action's arguments there also changes these methods.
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

  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * Passes the three strings through in this order. Swapping workspaceId and fileId
   * still compiles but hands the wrong values to the destination.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId,
      @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * The positional parameters go straight to the constructor in this order; a caller can swap the
   * two ints or the two strings without a compile error.
   */
  @NonNull
  public static MoveNextScreen moveNextScreen(int projectId, int sprintId,
      @NonNull String sprintName, @NonNull String projectTitle, boolean isManager,
      @NonNull ProjectDetailPage page) {
    return new MoveNextScreen(projectId, sprintId, sprintName, projectTitle, isManager, page);
  }

  /**
   * Arguments live in an untyped map keyed by name, and setters overwrite entries in place and
   * return this, so one object serves as both builder and NavDirections.
   */
  public static class MoveNextScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MoveNextScreen(int projectId, int sprintId, @NonNull String sprintName,
        @NonNull String projectTitle, boolean isManager, @NonNull ProjectDetailPage page) {
      // Each reference argument is null-checked before anything is stored, so a failed check
      // throws before any argument is stored in the map.
      if (sprintName == null) {
        throw new IllegalArgumentException("Argument \"sprintName\" is marked as non-null but was passed a null value.");
      }
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      // All six keys are put here and setters can only replace them, so the getters below always
      // find an entry.
      this.arguments.put("projectId", projectId);
      this.arguments.put("sprintId", sprintId);
      this.arguments.put("sprintName", sprintName);
      this.arguments.put("projectTitle", projectTitle);
      this.arguments.put("isManager", isManager);
      this.arguments.put("page", page);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MoveNextScreen setProjectId(int projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MoveNextScreen setSprintId(int sprintId) {
      this.arguments.put("sprintId", sprintId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MoveNextScreen setSprintName(@NonNull String sprintName) {
      if (sprintName == null) {
        throw new IllegalArgumentException("Argument \"sprintName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sprintName", sprintName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MoveNextScreen setProjectTitle(@NonNull String projectTitle) {
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MoveNextScreen setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MoveNextScreen setPage(@NonNull ProjectDetailPage page) {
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
      Bundle __result = new Bundle();
      // Each key is copied under its own name with the matching typed Bundle put method; because
      // the constructor fills every key, all six reach the Bundle.
      if (arguments.containsKey("projectId")) {
        int projectId = (int) arguments.get("projectId");
        __result.putInt("projectId", projectId);
      }
      if (arguments.containsKey("sprintId")) {
        int sprintId = (int) arguments.get("sprintId");
        __result.putInt("sprintId", sprintId);
      }
      if (arguments.containsKey("sprintName")) {
        String sprintName = (String) arguments.get("sprintName");
        __result.putString("sprintName", sprintName);
      }
      if (arguments.containsKey("projectTitle")) {
        String projectTitle = (String) arguments.get("projectTitle");
        __result.putString("projectTitle", projectTitle);
      }
      if (arguments.containsKey("isManager")) {
        boolean isManager = (boolean) arguments.get("isManager");
        __result.putBoolean("isManager", isManager);
      }
      if (arguments.containsKey("page")) {
        ProjectDetailPage page = (ProjectDetailPage) arguments.get("page");
        // The branch is picked from the ProjectDetailPage type, not the value. A Parcelable type
        // goes through putParcelable; otherwise a Serializable type, which includes any Java enum,
        // goes through putSerializable; any other type throws when the arguments are requested. A
        // null page also takes the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || page == null) {
          __result.putParcelable("page", Parcelable.class.cast(page));
        } else if (Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
          __result.putSerializable("page", Serializable.class.cast(page));
        } else {
          throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Fixed action id, which also takes part in equals, hashCode and toString.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.moveNextScreen;
    }

    @SuppressWarnings("unchecked")
    public int getProjectId() {
      return (int) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    public int getSprintId() {
      return (int) arguments.get("sprintId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSprintName() {
      return (String) arguments.get("sprintName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      return (boolean) arguments.get("isManager");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProjectDetailPage getPage() {
      return (ProjectDetailPage) arguments.get("page");
    }

    /**
     * Requires the same key presence, equal values for all six arguments and the same action id;
     * the strings and page use equals, and the others compare primitives.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MoveNextScreen that = (MoveNextScreen) object;
      if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
        return false;
      }
      if (getProjectId() != that.getProjectId()) {
        return false;
      }
      if (arguments.containsKey("sprintId") != that.arguments.containsKey("sprintId")) {
        return false;
      }
      if (getSprintId() != that.getSprintId()) {
        return false;
      }
      if (arguments.containsKey("sprintName") != that.arguments.containsKey("sprintName")) {
        return false;
      }
      if (getSprintName() != null ? !getSprintName().equals(that.getSprintName()) : that.getSprintName() != null) {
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
      // Mixes the six argument values and the action id by multiplying by 31 at each step,
      // covering the same values equals compares, so equal objects get equal hashes.
      int result = 1;
      result = 31 * result + getProjectId();
      result = 31 * result + getSprintId();
      result = 31 * result + (getSprintName() != null ? getSprintName().hashCode() : 0);
      result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
      result = 31 * result + (getIsManager() ? 1 : 0);
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by every argument, each rendered with its own toString.
      return "MoveNextScreen(actionId=" + getActionId() + "){"
          + "projectId=" + getProjectId()
          + ", sprintId=" + getSprintId()
          + ", sprintName=" + getSprintName()
          + ", projectTitle=" + getProjectTitle()
          + ", isManager=" + getIsManager()
          + ", page=" + getPage()
          + "}";
    }
  }
}
