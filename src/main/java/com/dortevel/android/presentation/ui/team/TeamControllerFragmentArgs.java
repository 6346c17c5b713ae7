/*
 * Wraps a Bundle whose one argument, employeeId, is required. fromBundle throws
 * IllegalArgumentException when the key is absent; otherwise it stores the int read by getInt.
 */
package com.dortevel.android.presentation.ui.team;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TeamControllerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TeamControllerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TeamControllerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TeamControllerFragmentArgs __result = new TeamControllerFragmentArgs();
    bundle.setClassLoader(TeamControllerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("employeeId")) {
      int employeeId;
      // A key holding a value that is not an int still passes the check, and getInt then yields 0.
      employeeId = bundle.getInt("employeeId");
      __result.arguments.put("employeeId", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getEmployeeId() {
    // Never null to unbox, because fromBundle stores an Integer or throws.
    return (int) arguments.get("employeeId");
  }
}
