/*
 * Builds the navigation actions that lead away from the task details screen. Each static factory
 * either builds one of the nested NavDirections types from its required values or forwards to a
 * NavGraphDirections global action. Each nested type keeps its arguments in a private map keyed by
 * argument name. Chained setters change or add values, and getArguments copies the map into a new
 * Bundle under the same keys for the navigation controller. A caller creates a direction,
 * optionally chains setters, then hands it over for navigation. Equality, hash code and text form
 * come from the stored arguments plus the action id.
 */
package com.dortevel.android.presentation.ui.tasks.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.tasks.TaskPermission;
import com.dortevel.android.domain.entities.tasks.TaskResult;
import com.dortevel.android.domain.enums.tasks.TaskStatus;
import com.dortevel.specification.domain.entity.EntityType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested direction types; the private constructor below means
 * it is never instantiated.
 */
public class TaskDetailsFragmentDirections {
  private TaskDetailsFragmentDirections() {
  }

  /**
   * Any int is accepted for both ids, with no range check. A null initiatorName makes the
   * constructor throw IllegalArgumentException, so no direction object is returned.
   */
  @NonNull
  public static OpenTaskListAgreement openTaskListAgreement(int agreementSheetId, int taskId,
      @NonNull String initiatorName) {

    return new OpenTaskListAgreement(agreementSheetId, taskId, initiatorName);
  }

  @NonNull
  public static OpenTaskListAcquaintance openTaskListAcquaintance(int taskId,
      @NonNull String initiatorName) {

    return new OpenTaskListAcquaintance(taskId, initiatorName);
  }

  /**
   * orderStatusId is checked for null in the constructor and again in its setter, so the stored
   * value is never null.
   */
  @NonNull
  public static OpenOrderDetailScreen openOrderDetailScreen(
      @NonNull String orderStatusId) {

    return new OpenOrderDetailScreen(orderStatusId);
  }

  /**
   * The entity type is kept as the object itself; how it is written into the Bundle is decided
   * only when getArguments runs.
   */
  @NonNull
  public static OpenTaskAssigments openTaskAssigments(int entityId,
      @NonNull EntityType.Type entityType) {

    return new OpenTaskAssigments(entityId, entityType);
  }

  @NonNull
  public static OpenTaskRelations openTaskRelations(int taskId) {

    return new OpenTaskRelations(taskId);
  }

  /**
   * Takes no values. taskId and permissions are added later through setters, and getArguments
   * writes defaults for any that were never set.
   */
  @NonNull
  public static OpenTaskWorkLog openTaskWorkLog() {

    return new OpenTaskWorkLog();
  }

  /**
   * Both values are required and null-checked. The title is optional and gets a default string
   * resource in getArguments.
   */
  @NonNull
  public static OpenTaskResult openTaskResult(@NonNull TaskResult taskResult,
      @NonNull TaskStatus taskStatus) {

    return new OpenTaskResult(taskResult, taskStatus);
  }

  /**
   * The global actions below only forward to NavGraphDirections, so they can be reached through
   * this screen's directions class. Each returns whatever type the graph class declares.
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
   * The three strings are passed through unchanged; no null check is made at this level.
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
   * Navigation action carrying two int ids and a non-null initiator name. All three keys are put
   * in the constructor, so they are always present in the map.
   */
  public static class OpenTaskListAgreement implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTaskListAgreement(int agreementSheetId, int taskId,
        @NonNull String initiatorName) {
      // The ints are autoboxed to Integer here and unboxed again by the getters.
      this.arguments.put("agreementSheetId", agreementSheetId);
      this.arguments.put("taskId", taskId);
      // A null name throws while the object is still being built, so a caller never receives an
      // instance lacking this key.
      if (initiatorName == null) {
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initiatorName", initiatorName);
    }

    /**
     * Each setter overwrites the same key as the constructor and returns this, so calls can be
     * chained before navigating.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskListAgreement setAgreementSheetId(int agreementSheetId) {
      this.arguments.put("agreementSheetId", agreementSheetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskListAgreement setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskListAgreement setInitiatorName(@NonNull String initiatorName) {
      if (initiatorName == null) {
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initiatorName", initiatorName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made later do not change Bundles
      // already returned.
      Bundle __outArguments = new Bundle();
      // Every key is guarded by containsKey; for this type all three are set in the constructor,
      // so each branch runs.
      if (arguments.containsKey("agreementSheetId")) {
        int agreementSheetId = (int) arguments.get("agreementSheetId");
        __outArguments.putInt("agreementSheetId", agreementSheetId);
      }
      if (arguments.containsKey("taskId")) {
        int taskId = (int) arguments.get("taskId");
        __outArguments.putInt("taskId", taskId);
      }
      if (arguments.containsKey("initiatorName")) {
        String initiatorName = (String) arguments.get("initiatorName");
        __outArguments.putString("initiatorName", initiatorName);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getAgreementSheetId() {
      // Casting the stored Integer to int unboxes it.
      return (int) arguments.get("agreementSheetId");
    }

    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitiatorName() {
      return (String) arguments.get("initiatorName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskListAgreement that = (OpenTaskListAgreement) object;
      if (arguments.containsKey("agreementSheetId") != that.arguments.containsKey("agreementSheetId")) {
        return false;
      }
      if (getAgreementSheetId() != that.getAgreementSheetId()) {
        return false;
      }
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != that.getTaskId()) {
        return false;
      }
      if (arguments.containsKey("initiatorName") != that.arguments.containsKey("initiatorName")) {
        return false;
      }
      // Compares the strings with equals, and treats two nulls as equal.
      if (getInitiatorName() != null ? !getInitiatorName().equals(that.getInitiatorName()) : that.getInitiatorName() != null) {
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
      // Standard 31-multiplier hash in int arithmetic, which wraps on overflow. For example,
      // agreementSheetId 2 and taskId 3 give 31*1+2 = 33, then 31*33+3 = 1026, before the name
      // hash and action id are folded in.
      result = 31 * result + getAgreementSheetId();
      result = 31 * result + getTaskId();
      result = 31 * result + (getInitiatorName() != null ? getInitiatorName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives the action id first, then each argument, for logging.
      return "OpenTaskListAgreement(actionId=" + getActionId() + "){"
          + "agreementSheetId=" + getAgreementSheetId()
          + ", taskId=" + getTaskId()
          + ", initiatorName=" + getInitiatorName()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id ties the direction to its action in the navigation graph.
      return R.id.open_task_list_agreement;
    }
  }

  /**
   * Same scheme as OpenTaskListAgreement but without a sheet id: taskId and a null-checked
   * initiatorName are both set in the constructor.
   */
  public static class OpenTaskListAcquaintance implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTaskListAcquaintance(int taskId, @NonNull String initiatorName) {
      // The int is stored before the null check on the name; if that check throws, the partly
      // filled object is discarded.
      this.arguments.put("taskId", taskId);
      if (initiatorName == null) {
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initiatorName", initiatorName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskListAcquaintance setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskListAcquaintance setInitiatorName(@NonNull String initiatorName) {
      if (initiatorName == null) {
        throw new IllegalArgumentException("Argument \"initiatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initiatorName", initiatorName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys always exist, so the Bundle always holds taskId as an int and initiatorName as a
      // string.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("taskId")) {
        int taskId = (int) arguments.get("taskId");
        __outArguments.putInt("taskId", taskId);
      }
      if (arguments.containsKey("initiatorName")) {
        String initiatorName = (String) arguments.get("initiatorName");
        __outArguments.putString("initiatorName", initiatorName);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitiatorName() {
      return (String) arguments.get("initiatorName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskListAcquaintance that = (OpenTaskListAcquaintance) object;
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != that.getTaskId()) {
        return false;
      }
      if (arguments.containsKey("initiatorName") != that.arguments.containsKey("initiatorName")) {
        return false;
      }
      if (getInitiatorName() != null ? !getInitiatorName().equals(that.getInitiatorName()) : that.getInitiatorName() != null) {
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
      // For example, taskId 7 gives 31*1+7 = 38. The next step is 31*38 plus the name's hash.
      result = 31 * result + getTaskId();
      result = 31 * result + (getInitiatorName() != null ? getInitiatorName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskListAcquaintance(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + ", initiatorName=" + getInitiatorName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_list_acquaintance;
    }
  }

  /**
   * Navigation action carrying one string, orderStatusId, which must be non-null in both the
   * constructor and the setter.
   */
  public static class OpenOrderDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenOrderDetailScreen(@NonNull String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenOrderDetailScreen setOrderStatusId(@NonNull String orderStatusId) {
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
      // The only argument is written with putString under the same key it uses in the map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __outArguments.putString("orderStatusId", orderStatusId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      OpenOrderDetailScreen that = (OpenOrderDetailScreen) object;
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      // The null branch cannot be reached through the shown setters, because both reject null; it
      // still compares safely if that happens.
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
      return "OpenOrderDetailScreen(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_order_detail_screen;
    }
  }

  /**
   * Navigation action carrying an int entityId and an EntityType.Type value. The Type value is
   * written as a Parcelable or Serializable depending on the class it is declared as.
   */
  public static class OpenTaskAssigments implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTaskAssigments(int entityId, @NonNull EntityType.Type entityType) {
      this.arguments.put("entityId", entityId);
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskAssigments setEntityId(int entityId) {
      this.arguments.put("entityId", entityId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskAssigments setEntityType(@NonNull EntityType.Type entityType) {
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("entityId")) {
        int entityId = (int) arguments.get("entityId");
        __outArguments.putInt("entityId", entityId);
      }
      if (arguments.containsKey("entityType")) {
        EntityType.Type entityType = (EntityType.Type) arguments.get("entityType");
        // The branch depends on the declared class, not on the runtime object. If EntityType.Type
        // implements Parcelable, or the value is null, it goes in via putParcelable, so null
        // becomes a null entry. Otherwise, if the class is Serializable, as every Java enum is, it
        // goes in via putSerializable. If neither holds, the exception is thrown when the Bundle
        // is built, not when the direction is created.
        if (Parcelable.class.isAssignableFrom(EntityType.Type.class) || entityType == null) {
          __outArguments.putParcelable("entityType", (Parcelable) Parcelable.class.cast(entityType));
        } else if (Serializable.class.isAssignableFrom(EntityType.Type.class)) {
          __outArguments.putSerializable("entityType", (Serializable) Serializable.class.cast(entityType));
        } else {
          throw new UnsupportedOperationException(EntityType.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getEntityId() {
      return (int) arguments.get("entityId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntityType.Type getEntityType() {
      return (EntityType.Type) arguments.get("entityType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskAssigments that = (OpenTaskAssigments) object;
      if (arguments.containsKey("entityId") != that.arguments.containsKey("entityId")) {
        return false;
      }
      if (getEntityId() != that.getEntityId()) {
        return false;
      }
      if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
        return false;
      }
      // The entity type is compared with equals. For an enum this matches identity comparison.
      if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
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
      result = 31 * result + getEntityId();
      result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskAssigments(actionId=" + getActionId() + "){"
          + "entityId=" + getEntityId()
          + ", entityType=" + getEntityType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_assigments;
    }
  }

  /**
   * Navigation action carrying only a task id, which is set in the constructor and can be replaced
   * through setTaskId.
   */
  public static class OpenTaskRelations implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTaskRelations(int taskId) {
      this.arguments.put("taskId", taskId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskRelations setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("taskId")) {
        int taskId = (int) arguments.get("taskId");
        __outArguments.putInt("taskId", taskId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskRelations that = (OpenTaskRelations) object;
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != that.getTaskId()) {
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
      // For example, taskId 5 gives 31*1+5 = 36. The final result is then 31*36 + actionId = 1116
      // + actionId.
      result = 31 * result + getTaskId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskRelations(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_relations;
    }
  }

  /**
   * Navigation action whose map starts empty, because its constructor takes nothing. Both
   * arguments are optional, and getArguments writes a default for each one that is missing.
   */
  public static class OpenTaskWorkLog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenTaskWorkLog() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskWorkLog setTaskId(int taskId) {
      // Setting taskId adds the key. This changes equals even if the value is 0, the same as the
      // default.
      this.arguments.put("taskId", taskId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskWorkLog setPermissions(@NonNull TaskPermission permissions) {
      // Stores the permissions object as given. How it is serialized is decided only in
      // getArguments.
      this.arguments.put("permissions", permissions);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("taskId")) {
        int taskId = (int) arguments.get("taskId");
        __outArguments.putInt("taskId", taskId);
      } else {
        // Without setTaskId the Bundle still gets taskId, set to 0, so the receiving side always
        // finds the key.
        __outArguments.putInt("taskId", 0);
      }
      if (arguments.containsKey("permissions")) {
        TaskPermission permissions = (TaskPermission) arguments.get("permissions");
        // Chooses between putParcelable and putSerializable by whether TaskPermission is declared
        // Parcelable, following the same rule as for entityType above.
        if (Parcelable.class.isAssignableFrom(TaskPermission.class) || permissions == null) {
          __outArguments.putParcelable("permissions", (Parcelable) Parcelable.class.cast(permissions));
        } else if (Serializable.class.isAssignableFrom(TaskPermission.class)) {
          __outArguments.putSerializable("permissions", (Serializable) Serializable.class.cast(permissions));
        } else {
          throw new UnsupportedOperationException(TaskPermission.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Missing permissions are written as an explicit null entry, so the key is always present
        // in the resulting Bundle.
        __outArguments.putSerializable("permissions", null);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskPermission getPermissions() {
      return (TaskPermission) arguments.get("permissions");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskWorkLog that = (OpenTaskWorkLog) object;
      // Presence is compared first. A direction given setTaskId(0) is therefore not equal to one
      // that never received a task id, even though both produce taskId 0 in the Bundle.
      if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
        return false;
      }
      if (getTaskId() != that.getTaskId()) {
        return false;
      }
      if (arguments.containsKey("permissions") != that.arguments.containsKey("permissions")) {
        return false;
      }
      if (getPermissions() != null ? !getPermissions().equals(that.getPermissions()) : that.getPermissions() != null) {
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
      result = 31 * result + getTaskId();
      result = 31 * result + (getPermissions() != null ? getPermissions().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskWorkLog(actionId=" + getActionId() + "){"
          + "taskId=" + getTaskId()
          + ", permissions=" + getPermissions()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_work_log;
    }
  }

  /**
   * Navigation action carrying a required TaskResult and TaskStatus plus an optional int title.
   * The two objects are stored under the keys task_result and task_status, which differ from the
   * Java parameter names.
   */
  public static class OpenTaskResult implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTaskResult(@NonNull TaskResult taskResult, @NonNull TaskStatus taskStatus) {
      if (taskResult == null) {
        // The error message uses the map key rather than the Java parameter name.
        throw new IllegalArgumentException("Argument \"task_result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_result", taskResult);
      if (taskStatus == null) {
        throw new IllegalArgumentException("Argument \"task_status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_status", taskStatus);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskResult setTitle(int title) {
      // The title is stored as given with no check. The default written in getArguments shows it
      // holds a string resource id.
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskResult setTaskResult(@NonNull TaskResult taskResult) {
      if (taskResult == null) {
        throw new IllegalArgumentException("Argument \"task_result\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_result", taskResult);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskResult setTaskStatus(@NonNull TaskStatus taskStatus) {
      if (taskStatus == null) {
        throw new IllegalArgumentException("Argument \"task_status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("task_status", taskStatus);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("title")) {
        int title = (int) arguments.get("title");
        __outArguments.putInt("title", title);
      } else {
        // When no title was set, R.string.task_result is written instead, so the Bundle always
        // contains a title.
        __outArguments.putInt("title", R.string.task_result);
      }
      if (arguments.containsKey("task_result")) {
        TaskResult taskResult = (TaskResult) arguments.get("task_result");
        // Each of the two objects is written through the Parcelable-or-Serializable rule, which is
        // checked against its declared class. A class that is neither makes this method throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TaskResult.class) || taskResult == null) {
          __outArguments.putParcelable("task_result", (Parcelable) Parcelable.class.cast(taskResult));
        } else if (Serializable.class.isAssignableFrom(TaskResult.class)) {
          __outArguments.putSerializable("task_result", (Serializable) Serializable.class.cast(taskResult));
        } else {
          throw new UnsupportedOperationException(TaskResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("task_status")) {
        TaskStatus taskStatus = (TaskStatus) arguments.get("task_status");
        if (Parcelable.class.isAssignableFrom(TaskStatus.class) || taskStatus == null) {
          __outArguments.putParcelable("task_status", (Parcelable) Parcelable.class.cast(taskStatus));
        } else if (Serializable.class.isAssignableFrom(TaskStatus.class)) {
          __outArguments.putSerializable("task_status", (Serializable) Serializable.class.cast(taskStatus));
        } else {
          throw new UnsupportedOperationException(TaskStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getTitle() {
      return (int) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskResult getTaskResult() {
      return (TaskResult) arguments.get("task_result");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskStatus getTaskStatus() {
      return (TaskStatus) arguments.get("task_status");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskResult that = (OpenTaskResult) object;
      // Title presence is compared first. An explicitly set R.string.task_result is therefore not
      // equal to an unset title, even though both Bundles hold the same value.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != that.getTitle()) {
        return false;
      }
      if (arguments.containsKey("task_result") != that.arguments.containsKey("task_result")) {
        return false;
      }
      if (getTaskResult() != null ? !getTaskResult().equals(that.getTaskResult()) : that.getTaskResult() != null) {
        return false;
      }
      if (arguments.containsKey("task_status") != that.arguments.containsKey("task_status")) {
        return false;
      }
      if (getTaskStatus() != null ? !getTaskStatus().equals(that.getTaskStatus()) : that.getTaskStatus() != null) {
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
      // The title, then the hashes of both objects (0 for null), then the action id are folded in
      // with the multiplier 31.
      result = 31 * result + getTitle();
      result = 31 * result + (getTaskResult() != null ? getTaskResult().hashCode() : 0);
      result = 31 * result + (getTaskStatus() != null ? getTaskStatus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskResult(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", taskResult=" + getTaskResult()
          + ", taskStatus=" + getTaskStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_result;
    }
  }
}
