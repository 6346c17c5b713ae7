/*
 * Carries the two navigation arguments of the events calendar screen, an optional employees string
 * and a viewOnly flag, and converts them between a Bundle, a SavedStateHandle and an internal map.
 * fromBundle and fromSavedStateHandle put both keys into the map, using null for employees and
 * false for viewOnly when the source lacks them, so instances built that way always have both
 * entries for the getters to cast. toBundle and toSavedStateHandle write the same keys back with
 * the same defaults. The Builder keeps its own map, either empty or copied from an existing
 * instance, and build copies that map into a new instance.
 */
package com.dortevel.android.presentation.ui.eventscalendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventsCalendarFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are a String, possibly null, for employees and a Boolean
   * for viewOnly. The map is a raw type, so every read casts.
   */
  private final HashMap arguments = new HashMap();

  private EventsCalendarFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder that supplied the map do not change
   * this instance.
   */
  private EventsCalendarFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EventsCalendarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventsCalendarFragmentArgs __result = new EventsCalendarFragmentArgs();
    // Sets the class loader the Bundle uses when it unpacks its stored values.
    bundle.setClassLoader(EventsCalendarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("employees")) {
      String employees;
      employees = bundle.getString("employees");
      __result.arguments.put("employees", employees);
    } else {
      // An absent key and a stored null both end up as a null employees value. For example, a
      // Bundle holding only viewOnly=true gives employees=null and viewOnly=true.
      __result.arguments.put("employees", null);
    }
    if (bundle.containsKey("viewOnly")) {
      boolean viewOnly;
      viewOnly = bundle.getBoolean("viewOnly");
      __result.arguments.put("viewOnly", viewOnly);
    } else {
      __result.arguments.put("viewOnly", false);
    }
    return __result;
  }

  @NonNull
  public static EventsCalendarFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EventsCalendarFragmentArgs __result = new EventsCalendarFragmentArgs();
    if (savedStateHandle.contains("employees")) {
      String employees;
      employees = savedStateHandle.get("employees");
      __result.arguments.put("employees", employees);
    } else {
      __result.arguments.put("employees", null);
    }
    if (savedStateHandle.contains("viewOnly")) {
      boolean viewOnly;
      // The stored value is unboxed to boolean, so the key must not hold null.
      viewOnly = savedStateHandle.get("viewOnly");
      __result.arguments.put("viewOnly", viewOnly);
    } else {
      __result.arguments.put("viewOnly", false);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getEmployees() {
    return (String) arguments.get("employees");
  }

  @SuppressWarnings("unchecked")
  public boolean getViewOnly() {
    // The unboxing cast needs a viewOnly entry in the map; both factory methods always add one.
    return (boolean) arguments.get("viewOnly");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches run only for a map that lacks a key, such as one from a Builder that was
    // never given that value. They write the same defaults that fromBundle uses.
    if (arguments.containsKey("employees")) {
      String employees = (String) arguments.get("employees");
      __result.putString("employees", employees);
    } else {
      __result.putString("employees", null);
    }
    if (arguments.containsKey("viewOnly")) {
      boolean viewOnly = (boolean) arguments.get("viewOnly");
      __result.putBoolean("viewOnly", viewOnly);
    } else {
      __result.putBoolean("viewOnly", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("employees")) {
      String employees = (String) arguments.get("employees");
      __result.set("employees", employees);
    } else {
      __result.set("employees", null);
    }
    if (arguments.containsKey("viewOnly")) {
      boolean viewOnly = (boolean) arguments.get("viewOnly");
      __result.set("viewOnly", viewOnly);
    } else {
      __result.set("viewOnly", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EventsCalendarFragmentArgs that = (EventsCalendarFragmentArgs) object;
    // Key presence is compared before the values. An instance missing employees therefore differs
    // from one holding employees=null, even though both getters return null.
    if (arguments.containsKey("employees") != that.arguments.containsKey("employees")) {
      return false;
    }
    if (getEmployees() != null ? !getEmployees().equals(that.getEmployees()) : that.getEmployees() != null) {
      return false;
    }
    if (arguments.containsKey("viewOnly") != that.arguments.containsKey("viewOnly")) {
      return false;
    }
    if (getViewOnly() != that.getViewOnly()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-based combination. With employees=null and viewOnly=true, the result goes
    // 1, then 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getEmployees() != null ? getEmployees().hashCode() : 0);
    result = 31 * result + (getViewOnly() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventsCalendarFragmentArgs{"
        + "employees=" + getEmployees()
        + ", viewOnly=" + getViewOnly()
        + "}";
  }

  /**
   * Mutable builder. The copy constructor starts from another instance's entries and the
   * no-argument constructor starts empty. Only the factory methods fill in defaults, so a builder
   * started empty needs setViewOnly before getViewOnly works on it or on its built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EventsCalendarFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public EventsCalendarFragmentArgs build() {
      EventsCalendarFragmentArgs result = new EventsCalendarFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmployees(@Nullable String employees) {
      this.arguments.put("employees", employees);
      return this;
    }

    @NonNull
    public Builder setViewOnly(boolean viewOnly) {
      this.arguments.put("viewOnly", viewOnly);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmployees() {
      return (String) arguments.get("employees");
    }

    @SuppressWarnings("unchecked")
    public boolean getViewOnly() {
      // Unboxes the stored value, so viewOnly must have been set or copied in first.
      return (boolean) arguments.get("viewOnly");
    }
  }
}
