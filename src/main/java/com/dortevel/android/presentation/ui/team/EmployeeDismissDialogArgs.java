/*
 * Builds an argument holder that cannot be changed from a Bundle. title and employeeId are both
 * required. fromBundle throws IllegalArgumentException if either key is missing or title is null,
 * and it checks title first.
 */
package com.dortevel.android.presentation.ui.team;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmployeeDismissDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EmployeeDismissDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EmployeeDismissDialogArgs fromBundle(@NonNull Bundle bundle) {
    EmployeeDismissDialogArgs __result = new EmployeeDismissDialogArgs();
    // Set before reading so values in the Bundle are unpacked with this app's class loader.
    bundle.setClassLoader(EmployeeDismissDialogArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // Example: a bundle with a title but no employeeId passes the title checks and then throws
    // here.
    if (bundle.containsKey("employeeId")) {
      int employeeId;
      // Only the key's presence is checked; getInt gives 0 if the value stored under the key is
      // not an int.
      employeeId = bundle.getInt("employeeId");
      __result.arguments.put("employeeId", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public int getEmployeeId() {
    // Unboxing cannot meet null, because fromBundle stores an Integer in every instance it
    // returns.
    return (int) arguments.get("employeeId");
  }
}
