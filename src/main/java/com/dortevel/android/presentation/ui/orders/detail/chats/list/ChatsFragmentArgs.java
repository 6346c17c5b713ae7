/*
 * Holds the two integer navigation arguments of the chats list screen, orderStatusId and
 * workspaceId, in a key-to-value map and converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle require both keys and throw IllegalArgumentException at the
 * first one missing, so instances they return always carry both values. toBundle and
 * toSavedStateHandle write the values back under the same keys, so the result can be read again by
 * the factories. Builder assembles or edits values in its own map, and build() copies that map
 * into a new instance, so later builder edits do not reach instances already built.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatsFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle key strings; the values are boxed Integers, which the getters cast back to
   * int.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map right after construction.
   */
  private ChatsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChatsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatsFragmentArgs __result = new ChatsFragmentArgs();
    // Set before any read so that values unparcelled from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(ChatsFragmentArgs.class.getClassLoader());
    // Keys are checked in the order orderStatusId, then workspaceId; containsKey guards the read
    // because getInt alone returns 0 for an absent key and would hide the omission.
    if (bundle.containsKey("orderStatusId")) {
      int orderStatusId;
      orderStatusId = bundle.getInt("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workspaceId")) {
      int workspaceId;
      workspaceId = bundle.getInt("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChatsFragmentArgs __result = new ChatsFragmentArgs();
    // Same two required keys and the same order as fromBundle, read from saved state; each value
    // is unboxed to int.
    if (savedStateHandle.contains("orderStatusId")) {
      int orderStatusId;
      orderStatusId = savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"orderStatusId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workspaceId")) {
      int workspaceId;
      workspaceId = savedStateHandle.get("workspaceId");
      __result.arguments.put("workspaceId", workspaceId);
    } else {
      throw new IllegalArgumentException("Required argument \"workspaceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusId() {
    return (int) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  public int getWorkspaceId() {
    return (int) arguments.get("workspaceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written; args made by either factory or by Builder(int, int)
    // hold both, so the bundle has both and fromBundle can read it back.
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.putInt("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.putInt("workspaceId", workspaceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderStatusId")) {
      int orderStatusId = (int) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
    }
    if (arguments.containsKey("workspaceId")) {
      int workspaceId = (int) arguments.get("workspaceId");
      __result.set("workspaceId", workspaceId);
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
    ChatsFragmentArgs that = (ChatsFragmentArgs) object;
    // Equality requires each key to be present on both sides or on neither, and then equal values.
    if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
      return false;
    }
    if (getOrderStatusId() != that.getOrderStatusId()) {
      return false;
    }
    if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
      return false;
    }
    if (getWorkspaceId() != that.getWorkspaceId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Uses the usual multiply-by-31 combination; for orderStatusId 2 and workspaceId 5: 31*1+2 =
    // 33, then 33*31+5 = 1028.
    int result = 1;
    result = 31 * result + getOrderStatusId();
    result = 31 * result + getWorkspaceId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ChatsFragmentArgs{"
        + "orderStatusId=" + getOrderStatusId()
        + ", workspaceId=" + getWorkspaceId()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    /**
     * The Builder's own map, separate from the args it was created from and from every args it
     * builds.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull ChatsFragmentArgs original) {
      // Copies the original's entries, so the setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int orderStatusId, int workspaceId) {
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("workspaceId", workspaceId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChatsFragmentArgs build() {
      // Each call snapshots the current map into a fresh instance, so one builder can produce
      // several different args.
      ChatsFragmentArgs result = new ChatsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @NonNull
    public Builder setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
    }
  }
}
