/*
 * Carries the single optional department_action_id string for the team requests screen and
 * converts it to and from a Bundle and a SavedStateHandle. Both from methods and the Builder fill
 * a map keyed by the argument name. The getter, both to methods, equals, hashCode and toString all
 * read that map. A missing key is read as null, so after either from method the key is always
 * present in the map.
 */
package com.dortevel.android.presentation.ui.team.requests;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamRequestsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. It holds at most the department_action_id entry, and null
   * is a legal value for it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamRequestsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TeamRequestsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TeamRequestsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeamRequestsFragmentArgs __result = new TeamRequestsFragmentArgs();
    // The class loader is set before any read so that values in the bundle can be unmarshalled
    // with this app's classes.
    bundle.setClassLoader(TeamRequestsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("department_action_id")) {
      String departmentActionId;
      departmentActionId = bundle.getString("department_action_id");
      __result.arguments.put("department_action_id", departmentActionId);
    } else {
      // A missing key is stored as an explicit null, so this result equals args read from a bundle
      // that held the key with a null value.
      __result.arguments.put("department_action_id", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TeamRequestsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TeamRequestsFragmentArgs __result = new TeamRequestsFragmentArgs();
    if (savedStateHandle.contains("department_action_id")) {
      String departmentActionId;
      departmentActionId = savedStateHandle.get("department_action_id");
      __result.arguments.put("department_action_id", departmentActionId);
    } else {
      __result.arguments.put("department_action_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDepartmentActionId() {
    return (String) arguments.get("department_action_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("department_action_id")) {
      String departmentActionId = (String) arguments.get("department_action_id");
      __result.putString("department_action_id", departmentActionId);
    } else {
      // Reached only for args from a Builder whose setter was never called. The output still
      // carries the key, with a null value.
      __result.putString("department_action_id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("department_action_id")) {
      String departmentActionId = (String) arguments.get("department_action_id");
      __result.set("department_action_id", departmentActionId);
    } else {
      __result.set("department_action_id", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TeamRequestsFragmentArgs that = (TeamRequestsFragmentArgs) object;
    // Key presence is compared first. For example, args from an empty Builder differ from args
    // holding an explicit null, even though both getters return null.
    if (arguments.containsKey("department_action_id") != that.arguments.containsKey("department_action_id")) {
      return false;
    }
    if (getDepartmentActionId() != null ? !getDepartmentActionId().equals(that.getDepartmentActionId()) : that.getDepartmentActionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id contributes 0, giving 31 * 1 + 0 = 31. Args with and without the key therefore
    // share this hash while being unequal, which the equals contract allows.
    result = 31 * result + (getDepartmentActionId() != null ? getDepartmentActionId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamRequestsFragmentArgs{"
        + "departmentActionId=" + getDepartmentActionId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TeamRequestsFragmentArgs original) {
      // The entries are copied, so later setter calls change only this Builder and not the
      // original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public TeamRequestsFragmentArgs build() {
      // The constructor copies the map again, so changing the Builder after build does not affect
      // the returned args.
      TeamRequestsFragmentArgs result = new TeamRequestsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDepartmentActionId(@Nullable String departmentActionId) {
      this.arguments.put("department_action_id", departmentActionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDepartmentActionId() {
      return (String) arguments.get("department_action_id");
    }
  }
}
