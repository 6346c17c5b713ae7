/*
 * Holds the single firstRun navigation argument of the events calendar filter screen and converts
 * it between a Bundle, a SavedStateHandle and an internal map. Both factory methods store true
 * when the source lacks the key, and both export methods write true for a map without it, so a
 * missing flag reads as a first run. The Builder copies an existing map or starts empty, and build
 * copies that map into a new instance.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventsCalendarFilterFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to a Boolean. The map is a raw type, so reads cast.
   */
  private final HashMap arguments = new HashMap();

  private EventsCalendarFilterFragmentArgs() {
  }

  private EventsCalendarFilterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EventsCalendarFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventsCalendarFilterFragmentArgs __result = new EventsCalendarFilterFragmentArgs();
    bundle.setClassLoader(EventsCalendarFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("firstRun")) {
      boolean firstRun;
      firstRun = bundle.getBoolean("firstRun");
      __result.arguments.put("firstRun", firstRun);
    } else {
      // Default for a missing key: an empty Bundle gives firstRun=true, while a Bundle holding
      // firstRun=false keeps false.
      __result.arguments.put("firstRun", true);
    }
    return __result;
  }

  @NonNull
  public static EventsCalendarFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EventsCalendarFilterFragmentArgs __result = new EventsCalendarFilterFragmentArgs();
    if (savedStateHandle.contains("firstRun")) {
      boolean firstRun;
      // Unboxes the stored value, so the key must not hold null.
      firstRun = savedStateHandle.get("firstRun");
      __result.arguments.put("firstRun", firstRun);
    } else {
      __result.arguments.put("firstRun", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFirstRun() {
    return (boolean) arguments.get("firstRun");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("firstRun")) {
      boolean firstRun = (boolean) arguments.get("firstRun");
      __result.putBoolean("firstRun", firstRun);
    } else {
      // Reached only when the map lacks the key, such as a Builder result without setFirstRun. It
      // writes the same true default the factory methods use.
      __result.putBoolean("firstRun", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("firstRun")) {
      boolean firstRun = (boolean) arguments.get("firstRun");
      __result.set("firstRun", firstRun);
    } else {
      __result.set("firstRun", true);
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
    EventsCalendarFilterFragmentArgs that = (EventsCalendarFilterFragmentArgs) object;
    // Presence of the key counts for equality as well as its value.
    if (arguments.containsKey("firstRun") != that.arguments.containsKey("firstRun")) {
      return false;
    }
    if (getFirstRun() != that.getFirstRun()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With firstRun=true the result is 31*1+1 = 32, and with false it is 31.
    result = 31 * result + (getFirstRun() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventsCalendarFilterFragmentArgs{"
        + "firstRun=" + getFirstRun()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EventsCalendarFilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty. getFirstRun on this builder or on its built instance needs setFirstRun first,
     * because the unboxing cast has no default.
     */
    public Builder() {
    }

    @NonNull
    public EventsCalendarFilterFragmentArgs build() {
      EventsCalendarFilterFragmentArgs result = new EventsCalendarFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFirstRun(boolean firstRun) {
      this.arguments.put("firstRun", firstRun);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFirstRun() {
      return (boolean) arguments.get("firstRun");
    }
  }
}
