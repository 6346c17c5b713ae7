/*
 * Builds the navigation requests the notifications screen can issue: each static factory returns a
 * NavDirections object pairing one R.id action id with the argument Bundle that action needs.
 * Actions without arguments use ActionOnlyNavDirections, and the global actions are forwarded from
 * NavGraphDirections. The remaining actions are nested classes that keep their arguments in a
 * private HashMap keyed by the Bundle key names. Required values enter through the factory and
 * private constructor, optional ones through chained setters that return the same instance, and
 * getArguments turns the map into a fresh Bundle, adding defaults for optional keys never set.
 * equals and hashCode cover which keys were set, their values and the action id.
 */
package com.dortevel.android.presentation.ui.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.contact.ChatChannel;
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview;
import com.dortevel.android.domain.enums.ProfileType;
import com.dortevel.android.domain.enums.tasks.ProjectDetailPage;
import com.dortevel.android.domain.enums.tasks.TaskLocationMode;
import com.dortevel.android.presentation.ui.tasks.TaskFlowPage;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serves only as a set of static entry points. Each factory call creates a new object, so setters
 * chained on one result never affect the result of another call.
 */
public class NotificationsFragmentDirections {
  /**
   * Private and empty, so the class is never instantiated and is used only through its static
   * methods.
   */
  private NotificationsFragmentDirections() {
  }

  /**
   * A null orderStatusId is rejected in the nested constructor with IllegalArgumentException, so
   * the failure shows at the call site rather than later when the Bundle is read.
   */
  @NonNull
  public static OpenOrderStatusDeailsScreen openOrderStatusDeailsScreen(
      @NonNull String orderStatusId) {
    return new OpenOrderStatusDeailsScreen(orderStatusId);
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
   * destination gets no arguments from this call.
   */
  @NonNull
  public static NavDirections openAssetsScreen() {
    return new ActionOnlyNavDirections(R.id.open_assets_screen);
  }

  /**
   * The long is boxed to Long in the nested map and later written with putLong, so ids above the
   * int range keep their full value.
   */
  @NonNull
  public static OpenAssetDetailScreen openAssetDetailScreen(long assetId) {
    return new OpenAssetDetailScreen(assetId);
  }

  /**
   * Only taskId is required here; projectId, projectTitle, isManager and locationMode are optional
   * and are added with setters on the returned object before it is used.
   */
  @NonNull
  public static OpenTaskDeailsScreen openTaskDeailsScreen(@NonNull String taskId) {
    return new OpenTaskDeailsScreen(taskId);
  }

  /**
   * All five values are required and stored at construction. The two Strings are null-checked in
   * parameter order, title first, so a null title is reported even when contractorFullName is also
   * null.
   */
  @NonNull
  public static OpenOrderCompletionScreen openOrderCompletionScreen(@NonNull String title,
      int toEmployee, int orderId, @NonNull String contractorFullName, boolean isFeedbackExists) {
    return new OpenOrderCompletionScreen(title, toEmployee, orderId, contractorFullName, isFeedbackExists);
  }

  /**
   * Both ids are Strings here, unlike the int ids taken by the completion, contact and channel
   * factories, and neither may be null.
   */
  @NonNull
  public static OpenOrderDeailsScreen openOrderDeailsScreen(@NonNull String orderId,
      @NonNull String workspaceId) {
    return new OpenOrderDeailsScreen(orderId, workspaceId);
  }

  /**
   * Only projectId is required; title, isManager and page receive defaults in getArguments unless
   * their setters are called.
   */
  @NonNull
  public static OpenProjectDetailScreen openProjectDetailScreen(@NonNull String projectId) {
    return new OpenProjectDetailScreen(projectId);
  }

  /**
   * Takes no arguments; both optional flags of the returned object default to true in its Bundle.
   */
  @NonNull
  public static OpenCompanyAdditionScreen openCompanyAdditionScreen() {
    return new OpenCompanyAdditionScreen();
  }

  /**
   * Argument-free action built the same way as openAssetsScreen, so the Bundle it yields is empty.
   */
  @NonNull
  public static NavDirections openTeamInviteeScreen() {
    return new ActionOnlyNavDirections(R.id.open_team_invitee_screen);
  }

  @NonNull
  public static NavDirections openChangeAdminDialog() {
    return new ActionOnlyNavDirections(R.id.open_change_admin_dialog);
  }

  @NonNull
  public static NavDirections openTeamScreen() {
    return new ActionOnlyNavDirections(R.id.open_team_screen);
  }

  /**
   * profileType must not be null. workspaceId and employeeId are plain ints with no range check,
   * so zero or negative values go into the Bundle unchanged.
   */
  @NonNull
  public static OpenEditProfile openEditProfile(@NonNull ProfileType profileType, int workspaceId,
      int employeeId) {
    return new OpenEditProfile(profileType, workspaceId, employeeId);
  }

  /**
   * contactId is stored under the snake_case key contact_id, with no range check on the value.
   */
  @NonNull
  public static OpenContactDetailScreen openContactDetailScreen(int contactId) {
    return new OpenContactDetailScreen(contactId);
  }

  @NonNull
  public static NavDirections openDialogueScreen() {
    return new ActionOnlyNavDirections(R.id.open_dialogue_screen);
  }

  @NonNull
  public static NavDirections openChannelsScreen() {
    return new ActionOnlyNavDirections(R.id.open_channels_screen);
  }

  /**
   * channelId goes under channel_id with no validation; any int, including zero or negatives, is
   * accepted.
   */
  @NonNull
  public static OpenChannelDetailScreen openChannelDetailScreen(int channelId) {
    return new OpenChannelDetailScreen(channelId);
  }

  /**
   * Every argument of the returned object is optional, so until setters run its Bundle is built
   * entirely from defaults.
   */
  @NonNull
  public static OpenChannelChatDetailScreen openChannelChatDetailScreen() {
    return new OpenChannelChatDetailScreen();
  }

  /**
   * All five arguments are optional: the four Strings default to null and page to
   * TaskFlowPage.TASKS.
   */
  @NonNull
  public static OpenTasksScreen openTasksScreen() {
    return new OpenTasksScreen();
  }

  @NonNull
  public static NavDirections openOrdersScreen() {
    return new ActionOnlyNavDirections(R.id.open_orders_screen);
  }

  /**
   * The returned object, its action id and any arguments come from NavGraphDirections; this method
   * and the forwarding ones below only pass the call through.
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
   * Returns the nested NavGraphDirections type rather than plain NavDirections, so callers can
   * chain that type's own setters on the result.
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
   * workspaceId and fileName may be null, while fileId may not. All three are passed
   * through unchanged.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @NonNull String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Carries one required String. The constructor always stores orderStatusId and no method ever
   * removes a key, so every instance holds that key and getArguments always writes it.
   */
  public static class OpenOrderStatusDeailsScreen implements NavDirections {
    /**
     * Raw, untyped map from Bundle key to boxed value. The getters cast values back to their
     * declared types, hence the unchecked suppressions, and each instance owns its own map.
     */
    private final HashMap arguments = new HashMap();

    private OpenOrderStatusDeailsScreen(@NonNull String orderStatusId) {
      // Checked at run time because @NonNull by itself does not stop a null from Java callers.
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
    }

    /**
     * Overwrites the stored value in place and returns this, so the same instance changes; any
     * holder of this object sees the new value.
     */
    @NonNull
    public OpenOrderStatusDeailsScreen setOrderStatusId(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a Bundle taken earlier is not altered by later
      // setter calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }

    /**
     * Order of checks: same reference, then exact class via getClass, so no other directions class
     * matches, then key presence, null-aware value equality, and finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderStatusDeailsScreen that = (OpenOrderStatusDeailsScreen) object;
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
      // Uses the 31-multiplier scheme over the fields equals compares. With id hash h and action
      // id a the result is 31 * (31 + h) + a, where int overflow simply wraps.
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For logging only; prints the action id followed by each argument read through its getter.
      return "OpenOrderStatusDeailsScreen(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant for every instance of this class, yet still part of equals and hashCode, as in
      // each class below.
      return R.id.open_order_status_deails_screen;
    }
  }

  /**
   * Carries one required long. Like the other classes whose constructor stores every key, all of
   * its keys are always present.
   */
  public static class OpenAssetDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenAssetDetailScreen(long assetId) {
      // Autoboxes to Long; getArguments and getAssetId unbox it with a long cast, which succeeds
      // because only Long values are ever stored under assetId.
      this.arguments.put("assetId", assetId);
    }

    @NonNull
    public OpenAssetDetailScreen setAssetId(long assetId) {
      this.arguments.put("assetId", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("assetId")) {
        // Unboxing the Object to long is safe from ClassCastException here because every value
        // stored under this key came from a long parameter.
        long assetId = (long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      return (long) arguments.get("assetId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAssetDetailScreen that = (OpenAssetDetailScreen) object;
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      // Primitive comparison after unboxing; no null case arises since the constructor always
      // stores the key.
      if (getAssetId() != that.getAssetId()) {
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
      // Folds the 64-bit id into 32 bits by XORing its high and low halves. Example: assetId
      // 4294967297 (2^32 + 1) has high half 1 and low half 1, so the term is 0; assetId 4294967296
      // (2^32) gives 1.
      result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAssetDetailScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_asset_detail_screen;
    }
  }

  /**
   * One required taskId and four optional arguments. Only taskId is certain to be in the map; the
   * others appear once their setter has run, and getArguments writes a default for each absent
   * one, so the Bundle always holds all five keys.
   */
  public static class OpenTaskDeailsScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenTaskDeailsScreen(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
    }

    @NonNull
    public OpenTaskDeailsScreen setTaskId(@NonNull String taskId) {
      if (taskId == null) {
        throw new IllegalArgumentException("Argument \"taskId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskId", taskId);
      return this;
    }

    /**
     * Accepts null and stores it as a present key; equals treats that differently from never
     * calling this, though both give projectId null in the Bundle.
     */
    @NonNull
    public OpenTaskDeailsScreen setProjectId(@Nullable String projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public OpenTaskDeailsScreen setProjectTitle(@Nullable String projectTitle) {
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    /**
     * Until this is called, getIsManager returns the default false, as getArguments does.
     */
    @NonNull
    public OpenTaskDeailsScreen setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    /**
     * Unlike the String setters, a null mode is rejected; leaving the mode unset yields
     * TaskLocationMode.TASK in the Bundle instead.
     */
    @NonNull
    public OpenTaskDeailsScreen setLocationMode(@NonNull TaskLocationMode locationMode) {
      if (locationMode == null) {
        throw new IllegalArgumentException("Argument \"locationMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationMode", locationMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskId")) {
        String taskId = (String) arguments.get("taskId");
        __result.putString("taskId", taskId);
      }
      if (arguments.containsKey("projectId")) {
        String projectId = (String) arguments.get("projectId");
        __result.putString("projectId", projectId);
      } else {
        // An unset projectId is written as an explicit null entry, so the Bundle always contains
        // the key.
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
        // The branch is picked from the class, not the value: a Parcelable type goes through
        // putParcelable, otherwise a Serializable one through putSerializable. A stored null
        // always takes putParcelable, where casting null yields null.
        if (Parcelable.class.isAssignableFrom(TaskLocationMode.class) || locationMode == null) {
          __result.putParcelable("locationMode", Parcelable.class.cast(locationMode));
        } else if (Serializable.class.isAssignableFrom(TaskLocationMode.class)) {
          __result.putSerializable("locationMode", Serializable.class.cast(locationMode));
        } else {
          throw new UnsupportedOperationException(TaskLocationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default mode when none was set. Because putSerializable takes a Serializable, this call
        // compiles only if TaskLocationMode is Serializable.
        __result.putSerializable("locationMode", TaskLocationMode.TASK);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTaskId() {
      return (String) arguments.get("taskId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProjectId() {
      // Returns null both when unset and when explicitly set to null; getArguments writes null in
      // both cases as well.
      return (String) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    /**
     * Returns the default false while isManager has never been set.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      return arguments.containsKey("isManager") && (boolean) arguments.get("isManager");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskLocationMode getLocationMode() {
      return (TaskLocationMode) arguments.get("locationMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskDeailsScreen that = (OpenTaskDeailsScreen) object;
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != null ? !getTaskId().equals(that.getTaskId()) : that.getTaskId() != null) {
        return false;
      }
      // Example: two instances for taskId "t1", one after setProjectId(null) and one with no call,
      // differ here because the key is present in only one, yet both Bundles hold projectId null
      // and hashCode gives both the same value.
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
      // Likewise, setIsManager(false) and never setting it give equal getIsManager results, so
      // only this presence check separates them.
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
      int result = 1;
      result = 31 * result + (getTaskId() != null ? getTaskId().hashCode() : 0);
      result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
      result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
      // A boolean adds 1 for true and 0 for false before the remaining two terms are multiplied
      // in.
      result = 31 * result + (getIsManager() ? 1 : 0);
      result = 31 * result + (getLocationMode() != null ? getLocationMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskDeailsScreen(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + ", projectId=" + getProjectId()
          + ", projectTitle=" + getProjectTitle()
          + ", isManager=" + getIsManager()
          + ", locationMode=" + getLocationMode()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_deails_screen;
    }
  }

  /**
   * projectId is required and always stored; title, isManager and page are optional, defaulting in
   * the Bundle to an empty string, false and ProjectDetailPage.TASK respectively.
   */
  public static class OpenProjectDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenProjectDetailScreen(@NonNull String projectId) {
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
    }

    /**
     * Accepts null; a stored null is written to the Bundle as null rather than being replaced by
     * the empty-string default.
     */
    @NonNull
    public OpenProjectDetailScreen setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public OpenProjectDetailScreen setProjectId(@NonNull String projectId) {
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public OpenProjectDetailScreen setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    /**
     * A null page is rejected; an unset page becomes ProjectDetailPage.TASK in getArguments.
     */
    @NonNull
    public OpenProjectDetailScreen setPage(@NonNull ProjectDetailPage page) {
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // Only an absent key gets the empty title; an explicit null set through setTitle stays
        // null.
        __result.putString("title", "");
      }
      // No else branch because the constructor always stores projectId, so the key is never
      // absent.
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
        // Same class-based choice as for locationMode: Parcelable first, then Serializable, with
        // null always going through putParcelable.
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

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      // Reads only the map, so it returns null when no title was set even though the Bundle would
      // carry an empty string.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProjectId() {
      return (String) arguments.get("projectId");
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenProjectDetailScreen that = (OpenProjectDetailScreen) object;
      // Checks run in field order title, projectId, isManager, page and stop at the first
      // difference.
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
      int result = 1;
      // Null title or page contribute 0, so an unset title and an explicitly null one hash the
      // same even though equals tells them apart.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
      result = 31 * result + (getIsManager() ? 1 : 0);
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenProjectDetailScreen(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", projectId=" + getProjectId()
          + ", isManager=" + getIsManager()
          + ", page=" + getPage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_project_detail_screen;
    }
  }

  /**
   * Both arguments are required and always present; there are no defaults, so getArguments copies
   * exactly the two Strings.
   */
  public static class OpenOrderDeailsScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderDeailsScreen(@NonNull String orderId, @NonNull String workspaceId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      // orderId is stored before workspaceId is checked; if workspaceId is null the constructor
      // throws, and the half-filled object never reaches the caller.
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
    }

    @NonNull
    public OpenOrderDeailsScreen setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    /**
     * Rejects null just as the constructor does, so workspaceId can never hold null.
     */
    @NonNull
    public OpenOrderDeailsScreen setWorkspaceId(@NonNull String workspaceId) {
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("workspaceId")) {
        String workspaceId = (String) arguments.get("workspaceId");
        __result.putString("workspaceId", workspaceId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkspaceId() {
      return (String) arguments.get("workspaceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderDeailsScreen that = (OpenOrderDeailsScreen) object;
      // Both keys are always present, so the presence checks here and below never fail; the value
      // comparisons decide the result.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != null ? !getWorkspaceId().equals(that.getWorkspaceId()) : that.getWorkspaceId() != null) {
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
      // With orderId hash o, workspaceId hash w and action id a the result is ((31 + o) * 31 + w)
      // * 31 + a, wrapping on overflow.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getWorkspaceId() != null ? getWorkspaceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderDeailsScreen(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", workspaceId=" + getWorkspaceId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_order_deails_screen;
    }
  }

  /**
   * All five arguments are required and stored by the constructor, and setters only overwrite
   * them, so every key is always present and the int and boolean getters can unbox without a
   * presence check.
   */
  public static class OpenOrderCompletionScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderCompletionScreen(@NonNull String title, int toEmployee, int orderId,
        @NonNull String contractorFullName, boolean isFeedbackExists) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // ints box to Integer here; getArguments and the getters unbox them with int casts.
      this.arguments.put("toEmployee", toEmployee);
      this.arguments.put("orderId", orderId);
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractorFullName", contractorFullName);
      // The boolean boxes to Boolean and is read back by getIsFeedbackExists and getArguments with
      // boolean casts.
      this.arguments.put("isFeedbackExists", isFeedbackExists);
    }

    @NonNull
    public OpenOrderCompletionScreen setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public OpenOrderCompletionScreen setToEmployee(int toEmployee) {
      this.arguments.put("toEmployee", toEmployee);
      return this;
    }

    @NonNull
    public OpenOrderCompletionScreen setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    public OpenOrderCompletionScreen setContractorFullName(
        @NonNull String contractorFullName) {
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractorFullName", contractorFullName);
      return this;
    }

    @NonNull
    public OpenOrderCompletionScreen setIsFeedbackExists(boolean isFeedbackExists) {
      this.arguments.put("isFeedbackExists", isFeedbackExists);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each presence test always passes for this class because every key was stored at
      // construction; no defaults are defined.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("toEmployee")) {
        int toEmployee = (int) arguments.get("toEmployee");
        __result.putInt("toEmployee", toEmployee);
      }
      if (arguments.containsKey("orderId")) {
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      if (arguments.containsKey("contractorFullName")) {
        String contractorFullName = (String) arguments.get("contractorFullName");
        __result.putString("contractorFullName", contractorFullName);
      }
      if (arguments.containsKey("isFeedbackExists")) {
        boolean isFeedbackExists = (boolean) arguments.get("isFeedbackExists");
        __result.putBoolean("isFeedbackExists", isFeedbackExists);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getToEmployee() {
      return (int) arguments.get("toEmployee");
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContractorFullName() {
      return (String) arguments.get("contractorFullName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFeedbackExists() {
      return (boolean) arguments.get("isFeedbackExists");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderCompletionScreen that = (OpenOrderCompletionScreen) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("toEmployee") != that.arguments.containsKey("toEmployee")) {
        return false;
      }
      if (getToEmployee() != that.getToEmployee()) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != that.getOrderId()) {
        return false;
      }
      if (arguments.containsKey("contractorFullName") != that.arguments.containsKey("contractorFullName")) {
        return false;
      }
      if (getContractorFullName() != null ? !getContractorFullName().equals(that.getContractorFullName()) : that.getContractorFullName() != null) {
        return false;
      }
      if (arguments.containsKey("isFeedbackExists") != that.arguments.containsKey("isFeedbackExists")) {
        return false;
      }
      if (getIsFeedbackExists() != that.getIsFeedbackExists()) {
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
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // ints enter the hash directly. Example: with title hash t, toEmployee 3 and orderId 7 the
      // running value is ((31 + t) * 31 + 3) * 31 + 7 before the last three terms.
      result = 31 * result + getToEmployee();
      result = 31 * result + getOrderId();
      result = 31 * result + (getContractorFullName() != null ? getContractorFullName().hashCode() : 0);
      result = 31 * result + (getIsFeedbackExists() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderCompletionScreen(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", toEmployee=" + getToEmployee()
          + ", orderId=" + getOrderId()
          + ", contractorFullName=" + getContractorFullName()
          + ", isFeedbackExists=" + getIsFeedbackExists()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_order_completion_screen;
    }
  }

  /**
   * Only optional flags, both defaulting to true in the Bundle. One key is snake_case,
   * is_show_btn_skip, the other camelCase, canMoveBack; Bundle keys are these exact strings.
   */
  public static class OpenCompanyAdditionScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenCompanyAdditionScreen() {
    }

    @NonNull
    public OpenCompanyAdditionScreen setIsShowBtnSkip(boolean isShowBtnSkip) {
      // The map key differs from the parameter name; getArguments and getIsShowBtnSkip use the
      // same is_show_btn_skip string, so all three must change together.
      this.arguments.put("is_show_btn_skip", isShowBtnSkip);
      return this;
    }

    @NonNull
    public OpenCompanyAdditionScreen setCanMoveBack(boolean canMoveBack) {
      this.arguments.put("canMoveBack", canMoveBack);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("is_show_btn_skip")) {
        boolean isShowBtnSkip = (boolean) arguments.get("is_show_btn_skip");
        __result.putBoolean("is_show_btn_skip", isShowBtnSkip);
      } else {
        // Default when never set: the flag is written as true.
        __result.putBoolean("is_show_btn_skip", true);
      }
      if (arguments.containsKey("canMoveBack")) {
        boolean canMoveBack = (boolean) arguments.get("canMoveBack");
        __result.putBoolean("canMoveBack", canMoveBack);
      } else {
        // canMoveBack also defaults to true when the setter was not called.
        __result.putBoolean("canMoveBack", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShowBtnSkip() {
      return (boolean) arguments.get("is_show_btn_skip");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanMoveBack() {
      return (boolean) arguments.get("canMoveBack");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenCompanyAdditionScreen that = (OpenCompanyAdditionScreen) object;
      if (arguments.containsKey("is_show_btn_skip") != that.arguments.containsKey("is_show_btn_skip")) {
        return false;
      }
      if (getIsShowBtnSkip() != that.getIsShowBtnSkip()) {
        return false;
      }
      if (arguments.containsKey("canMoveBack") != that.arguments.containsKey("canMoveBack")) {
        return false;
      }
      if (getCanMoveBack() != that.getCanMoveBack()) {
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
      result = 31 * result + (getIsShowBtnSkip() ? 1 : 0);
      result = 31 * result + (getCanMoveBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenCompanyAdditionScreen(actionId=" + getActionId() + "){"
          + "isShowBtnSkip=" + getIsShowBtnSkip()
          + ", canMoveBack=" + getCanMoveBack()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_company_addition_screen;
    }
  }

  /**
   * profile_type, workspaceId and employee_id are required and stored by the constructor; title
   * and can_move_back are optional and get defaults in getArguments.
   */
  public static class OpenEditProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenEditProfile(@NonNull ProfileType profileType, int workspaceId, int employeeId) {
      if (profileType == null) {
        // The message names profile_type, the Bundle key, rather than the Java parameter name
        // profileType.
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      this.arguments.put("workspaceId", workspaceId);
      this.arguments.put("employee_id", employeeId);
    }

    @NonNull
    public OpenEditProfile setProfileType(@NonNull ProfileType profileType) {
      if (profileType == null) {
        throw new IllegalArgumentException("Argument \"profile_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile_type", profileType);
      return this;
    }

    @NonNull
    public OpenEditProfile setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @NonNull
    public OpenEditProfile setEmployeeId(int employeeId) {
      this.arguments.put("employee_id", employeeId);
      return this;
    }

    /**
     * Rejects null, so title is either absent or a non-null String in the map.
     */
    @NonNull
    public OpenEditProfile setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public OpenEditProfile setCanMoveBack(boolean canMoveBack) {
      this.arguments.put("can_move_back", canMoveBack);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile_type")) {
        ProfileType profileType = (ProfileType) arguments.get("profile_type");
        // ProfileType is routed by the same class-based rule: putParcelable when it is Parcelable,
        // otherwise putSerializable.
        if (Parcelable.class.isAssignableFrom(ProfileType.class) || profileType == null) {
          __result.putParcelable("profile_type", Parcelable.class.cast(profileType));
        } else if (Serializable.class.isAssignableFrom(ProfileType.class)) {
          __result.putSerializable("profile_type", Serializable.class.cast(profileType));
        } else {
          throw new UnsupportedOperationException(ProfileType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("workspaceId")) {
        int workspaceId = (int) arguments.get("workspaceId");
        __result.putInt("workspaceId", workspaceId);
      }
      if (arguments.containsKey("employee_id")) {
        int employeeId = (int) arguments.get("employee_id");
        __result.putInt("employee_id", employeeId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      } else {
        // An unset title is replaced in the Bundle by this fixed text literal.
        __result.putString("title", "Редактировать профиль");
      }
      if (arguments.containsKey("can_move_back")) {
        boolean canMoveBack = (boolean) arguments.get("can_move_back");
        __result.putBoolean("can_move_back", canMoveBack);
      } else {
        // can_move_back defaults to true when unset.
        __result.putBoolean("can_move_back", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileType getProfileType() {
      return (ProfileType) arguments.get("profile_type");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    public int getEmployeeId() {
      return (int) arguments.get("employee_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanMoveBack() {
      // Mirrors the Bundle default of true for an unset flag, so this getter and getArguments
      // agree.
      if (!arguments.containsKey("can_move_back")) {
        return true;
      }
      return (boolean) arguments.get("can_move_back");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenEditProfile that = (OpenEditProfile) object;
      if (arguments.containsKey("profile_type") != that.arguments.containsKey("profile_type")) {
        return false;
      }
      if (getProfileType() != null ? !getProfileType().equals(that.getProfileType()) : that.getProfileType() != null) {
        return false;
      }
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      if (arguments.containsKey("employee_id") != that.arguments.containsKey("employee_id")) {
        return false;
      }
      if (getEmployeeId() != that.getEmployeeId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("can_move_back") != that.arguments.containsKey("can_move_back")) {
        return false;
      }
      // Because getCanMoveBack reports true when unset, the presence check just above is what
      // separates an unset flag from setCanMoveBack(true).
      if (getCanMoveBack() != that.getCanMoveBack()) {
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
      // Required fields hash first, then title and canMoveBack; an unset canMoveBack contributes
      // 1, the same as true.
      result = 31 * result + (getProfileType() != null ? getProfileType().hashCode() : 0);
      result = 31 * result + getWorkspaceId();
      result = 31 * result + getEmployeeId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getCanMoveBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenEditProfile(actionId=" + getActionId() + "){"
          + "profileType=" + getProfileType()
          + ", workspaceId=" + getWorkspaceId()
          + ", employeeId=" + getEmployeeId()
          + ", title=" + getTitle()
          + ", canMoveBack=" + getCanMoveBack()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_edit_profile;
    }
  }

  /**
   * One required int under contact_id, always stored by the constructor, so the key is never
   * absent.
   */
  public static class OpenContactDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenContactDetailScreen(int contactId) {
      this.arguments.put("contact_id", contactId);
    }

    @NonNull
    public OpenContactDetailScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contact_id")) {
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
      OpenContactDetailScreen that = (OpenContactDetailScreen) object;
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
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
      // Example: contactId 5 gives 31 * 1 + 5 = 36, then 36 * 31 = 1116 plus the action id.
      result = 31 * result + getContactId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenContactDetailScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_contact_detail_screen;
    }
  }

  /**
   * One required int under channel_id, always present because the constructor stores it.
   */
  public static class OpenChannelDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenChannelDetailScreen(int channelId) {
      this.arguments.put("channel_id", channelId);
    }

    @NonNull
    public OpenChannelDetailScreen setChannelId(int channelId) {
      this.arguments.put("channel_id", channelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("channel_id")) {
        int channelId = (int) arguments.get("channel_id");
        __result.putInt("channel_id", channelId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChannelId() {
      return (int) arguments.get("channel_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChannelDetailScreen that = (OpenChannelDetailScreen) object;
      if (arguments.containsKey("channel_id") != that.arguments.containsKey("channel_id")) {
        return false;
      }
      if (getChannelId() != that.getChannelId()) {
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
      // Example: channelId -1 gives 31 - 1 = 30, then 930 plus the action id.
      result = 31 * result + getChannelId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChannelDetailScreen(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_channel_detail_screen;
    }
  }

  /**
   * No required arguments. contact_id defaults to 0, order_id to an empty string, and
   * search_message and selected_channel to null, each written to the Bundle when unset.
   */
  public static class OpenChannelChatDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenChannelChatDetailScreen() {
    }

    @NonNull
    public OpenChannelChatDetailScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    /**
     * Rejects null, while setSearchMessage and setSelectedChannel accept it.
     */
    @NonNull
    public OpenChannelChatDetailScreen setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public OpenChannelChatDetailScreen setSearchMessage(
        @Nullable SearchChatByMessagePreview searchMessage) {
      this.arguments.put("search_message", searchMessage);
      return this;
    }

    @NonNull
    public OpenChannelChatDetailScreen setSelectedChannel(
        @Nullable ChatChannel selectedChannel) {
      this.arguments.put("selected_channel", selectedChannel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contact_id")) {
        int contactId = (int) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      } else {
        // Default written when setContactId was never called; getContactId returns the same 0.
        __result.putInt("contact_id", 0);
      }
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      } else {
        __result.putString("order_id", "");
      }
      if (arguments.containsKey("search_message")) {
        SearchChatByMessagePreview searchMessage = (SearchChatByMessagePreview) arguments.get("search_message");
        // Same class-based routing as the enum arguments: a Parcelable type goes through
        // putParcelable, a stored null always does, otherwise putSerializable is used.
        if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
          __result.putParcelable("search_message", Parcelable.class.cast(searchMessage));
        } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
          __result.putSerializable("search_message", Serializable.class.cast(searchMessage));
        } else {
          throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // putSerializable with null stores an entry with a null value, so the key exists in the
        // Bundle even without a value.
        __result.putSerializable("search_message", null);
      }
      if (arguments.containsKey("selected_channel")) {
        ChatChannel selectedChannel = (ChatChannel) arguments.get("selected_channel");
        if (Parcelable.class.isAssignableFrom(ChatChannel.class) || selectedChannel == null) {
          __result.putParcelable("selected_channel", Parcelable.class.cast(selectedChannel));
        } else if (Serializable.class.isAssignableFrom(ChatChannel.class)) {
          __result.putSerializable("selected_channel", Serializable.class.cast(selectedChannel));
        } else {
          throw new UnsupportedOperationException(ChatChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_channel", null);
      }
      return __result;
    }

    /**
     * Returns 0, the Bundle default, until setContactId is called.
     */
    @SuppressWarnings("unchecked")
    public int getContactId() {
      return arguments.containsKey("contact_id") ? (int) arguments.get("contact_id") : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchChatByMessagePreview getSearchMessage() {
      // Returns null both when unset and when set to null; the Bundle holds null in both cases.
      return (SearchChatByMessagePreview) arguments.get("search_message");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ChatChannel getSelectedChannel() {
      return (ChatChannel) arguments.get("selected_channel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChannelChatDetailScreen that = (OpenChannelChatDetailScreen) object;
      // Because getContactId returns 0 when unset, setContactId(0) and no call compare equal by
      // value; only this presence check tells them apart.
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
        return false;
      }
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("search_message") != that.arguments.containsKey("search_message")) {
        return false;
      }
      if (getSearchMessage() != null ? !getSearchMessage().equals(that.getSearchMessage()) : that.getSearchMessage() != null) {
        return false;
      }
      if (arguments.containsKey("selected_channel") != that.arguments.containsKey("selected_channel")) {
        return false;
      }
      if (getSelectedChannel() != null ? !getSelectedChannel().equals(that.getSelectedChannel()) : that.getSelectedChannel() != null) {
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
      // An unset contact id hashes as 0, identical to setContactId(0).
      result = 31 * result + getContactId();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSearchMessage() != null ? getSearchMessage().hashCode() : 0);
      result = 31 * result + (getSelectedChannel() != null ? getSelectedChannel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChannelChatDetailScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", orderId=" + getOrderId()
          + ", searchMessage=" + getSearchMessage()
          + ", selectedChannel=" + getSelectedChannel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_channel_chat_detail_screen;
    }
  }

  /**
   * All five arguments are optional: expired, orderStatusTitle, orderStatusIcon and orderStatusId
   * are nullable Strings defaulting to null, and page defaults to TaskFlowPage.TASKS.
   */
  public static class OpenTasksScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenTasksScreen() {
    }

    /**
     * Accepts null and stores it as a present key, which equals distinguishes from an unset one
     * although the Bundle is the same.
     */
    @NonNull
    public OpenTasksScreen setExpired(@Nullable String expired) {
      this.arguments.put("expired", expired);
      return this;
    }

    @NonNull
    public OpenTasksScreen setOrderStatusTitle(@Nullable String orderStatusTitle) {
      this.arguments.put("orderStatusTitle", orderStatusTitle);
      return this;
    }

    @NonNull
    public OpenTasksScreen setOrderStatusIcon(@Nullable String orderStatusIcon) {
      this.arguments.put("orderStatusIcon", orderStatusIcon);
      return this;
    }

    @NonNull
    public OpenTasksScreen setOrderStatusId(@Nullable String orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * The only setter here that rejects null; page is either absent or non-null.
     */
    @NonNull
    public OpenTasksScreen setPage(@NonNull TaskFlowPage page) {
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("expired")) {
        String expired = (String) arguments.get("expired");
        __result.putString("expired", expired);
      } else {
        // Unset Strings are written as explicit null entries, so all four keys are always in the
        // Bundle.
        __result.putString("expired", null);
      }
      if (arguments.containsKey("orderStatusTitle")) {
        String orderStatusTitle = (String) arguments.get("orderStatusTitle");
        __result.putString("orderStatusTitle", orderStatusTitle);
      } else {
        __result.putString("orderStatusTitle", null);
      }
      if (arguments.containsKey("orderStatusIcon")) {
        String orderStatusIcon = (String) arguments.get("orderStatusIcon");
        __result.putString("orderStatusIcon", orderStatusIcon);
      } else {
        __result.putString("orderStatusIcon", null);
      }
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      } else {
        __result.putString("orderStatusId", null);
      }
      if (arguments.containsKey("page")) {
        TaskFlowPage page = (TaskFlowPage) arguments.get("page");
        // TaskFlowPage follows the same class-based routing, with null always going through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(TaskFlowPage.class) || page == null) {
          __result.putParcelable("page", Parcelable.class.cast(page));
        } else if (Serializable.class.isAssignableFrom(TaskFlowPage.class)) {
          __result.putSerializable("page", Serializable.class.cast(page));
        } else {
          throw new UnsupportedOperationException(TaskFlowPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Page used when none was set.
        __result.putSerializable("page", TaskFlowPage.TASKS);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getExpired() {
      // Returns null when unset or set to null, matching what getArguments writes.
      return (String) arguments.get("expired");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderStatusTitle() {
      return (String) arguments.get("orderStatusTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderStatusIcon() {
      return (String) arguments.get("orderStatusIcon");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskFlowPage getPage() {
      return (TaskFlowPage) arguments.get("page");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTasksScreen that = (OpenTasksScreen) object;
      // Each optional String is compared by presence, then by null-aware equals, in declaration
      // order, before page and the action id.
      if (arguments.containsKey("expired") != that.arguments.containsKey("expired")) {
        return false;
      }
      if (getExpired() != null ? !getExpired().equals(that.getExpired()) : that.getExpired() != null) {
        return false;
      }
      if (arguments.containsKey("orderStatusTitle") != that.arguments.containsKey("orderStatusTitle")) {
        return false;
      }
      if (getOrderStatusTitle() != null ? !getOrderStatusTitle().equals(that.getOrderStatusTitle()) : that.getOrderStatusTitle() != null) {
        return false;
      }
      if (arguments.containsKey("orderStatusIcon") != that.arguments.containsKey("orderStatusIcon")) {
        return false;
      }
      if (getOrderStatusIcon() != null ? !getOrderStatusIcon().equals(that.getOrderStatusIcon()) : that.getOrderStatusIcon() != null) {
        return false;
      }
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != null ? !getOrderStatusId().equals(that.getOrderStatusId()) : that.getOrderStatusId() != null) {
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
      int result = 1;
      result = 31 * result + (getExpired() != null ? getExpired().hashCode() : 0);
      result = 31 * result + (getOrderStatusTitle() != null ? getOrderStatusTitle().hashCode() : 0);
      result = 31 * result + (getOrderStatusIcon() != null ? getOrderStatusIcon().hashCode() : 0);
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      // An unset page hashes as 0 here, the same as a null value.
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTasksScreen(actionId=" + getActionId() + "){"
          + "expired=" + getExpired()
          + ", orderStatusTitle=" + getOrderStatusTitle()
          + ", orderStatusIcon=" + getOrderStatusIcon()
          + ", orderStatusId=" + getOrderStatusId()
          + ", page=" + getPage()
          + "}";
    }

    @Override
    public int getActionId() {
      // Every instance of this class returns this same action id.
      return R.id.open_tasks_screen;
    }
  }
}
