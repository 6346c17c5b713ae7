/*
 * Holds the five navigation arguments of the task-flow fragment in one untyped map and converts
 * them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle put all
 * five keys, storing null for a missing string and TaskFlowPage.TASKS for a missing page. toBundle
 * and toSavedStateHandle write all five keys back with the same defaults, so a round trip keeps
 * every value. The nested Builder fills its own map, and build() copies that map into a new
 * instance. equals, hashCode and toString read the values through the getters.
 */
package com.dortevel.android.presentation.ui.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class TaskFlowFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. Values are String or TaskFlowPage and may be null. The map is
   * raw, which is why every accessor suppresses unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which then put every key before returning.
   */
  private TaskFlowFragmentArgs() {
  }

  private TaskFlowFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setter calls on a Builder after build() do not change an
    // instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TaskFlowFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    TaskFlowFragmentArgs __result = new TaskFlowFragmentArgs();
    // Sets the class loader so that a Parcelable or Serializable page value can be rebuilt with
    // this app's classes when bundle.get reads it.
    bundle.setClassLoader(TaskFlowFragmentArgs.class.getClassLoader());
    // A key that is present with a null value and a key that is absent both end up stored as null,
    // because the string arguments are optional.
    if (bundle.containsKey("expired")) {
      String expired;
      expired = bundle.getString("expired");
      __result.arguments.put("expired", expired);
    } else {
      __result.arguments.put("expired", null);
    }
    if (bundle.containsKey("orderStatusTitle")) {
      String orderStatusTitle;
      orderStatusTitle = bundle.getString("orderStatusTitle");
      __result.arguments.put("orderStatusTitle", orderStatusTitle);
    } else {
      __result.arguments.put("orderStatusTitle", null);
    }
    if (bundle.containsKey("orderStatusIcon")) {
      String orderStatusIcon;
      orderStatusIcon = bundle.getString("orderStatusIcon");
      __result.arguments.put("orderStatusIcon", orderStatusIcon);
    } else {
      __result.arguments.put("orderStatusIcon", null);
    }
    if (bundle.containsKey("orderStatusId")) {
      String orderStatusId;
      orderStatusId = bundle.getString("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      __result.arguments.put("orderStatusId", null);
    }
    if (bundle.containsKey("page")) {
      TaskFlowPage page;
      // Tests the declared type, not the value. It only decides whether reading the page through
      // bundle.get is allowed at all.
      if (Parcelable.class.isAssignableFrom(TaskFlowPage.class) || Serializable.class.isAssignableFrom(TaskFlowPage.class)) {
        page = (TaskFlowPage) bundle.get("page");
      } else {
        throw new UnsupportedOperationException(TaskFlowPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // page is the one required argument. If the key is present but holds null, this throws. If
      // the key is absent, the else branch falls back to TASKS, so a bundle without "page" yields
      // getPage() == TASKS.
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      __result.arguments.put("page", TaskFlowPage.TASKS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TaskFlowFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaskFlowFragmentArgs __result = new TaskFlowFragmentArgs();
    if (savedStateHandle.contains("expired")) {
      String expired;
      // The cast runs unchecked by type, so a non-String value stored under this key throws
      // ClassCastException here rather than later.
      expired = (String) savedStateHandle.get("expired");
      __result.arguments.put("expired", expired);
    } else {
      __result.arguments.put("expired", null);
    }
    if (savedStateHandle.contains("orderStatusTitle")) {
      String orderStatusTitle;
      orderStatusTitle = (String) savedStateHandle.get("orderStatusTitle");
      __result.arguments.put("orderStatusTitle", orderStatusTitle);
    } else {
      __result.arguments.put("orderStatusTitle", null);
    }
    if (savedStateHandle.contains("orderStatusIcon")) {
      String orderStatusIcon;
      orderStatusIcon = (String) savedStateHandle.get("orderStatusIcon");
      __result.arguments.put("orderStatusIcon", orderStatusIcon);
    } else {
      __result.arguments.put("orderStatusIcon", null);
    }
    if (savedStateHandle.contains("orderStatusId")) {
      String orderStatusId;
      orderStatusId = (String) savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      __result.arguments.put("orderStatusId", null);
    }
    if (savedStateHandle.contains("page")) {
      TaskFlowPage page;
      // Unlike fromBundle, no Parcelable or Serializable check runs here. The stored object is
      // cast directly.
      page = (TaskFlowPage) savedStateHandle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      __result.arguments.put("page", TaskFlowPage.TASKS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getExpired() {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written even when the map lacks it. A bundle from this method therefore always
    // carries all five keys, and fromBundle restores exactly the values that getters on this
    // instance return.
    if (arguments.containsKey("expired")) {
      String expired = (String) arguments.get("expired");
      __result.putString("expired", expired);
    } else {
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
      // A null page takes this branch. Casting null succeeds, so the key is stored holding null.
      // Otherwise the value goes in as Parcelable if the type implements it, or else as
      // Serializable.
      if (Parcelable.class.isAssignableFrom(TaskFlowPage.class) || page == null) {
        __result.putParcelable("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(TaskFlowPage.class)) {
        __result.putSerializable("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(TaskFlowPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default is written with putSerializable directly, without the type test used in the
      // branch above.
      __result.putSerializable("page", TaskFlowPage.TASKS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key and uses the same defaults, writing into a fresh handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("expired")) {
      String expired = (String) arguments.get("expired");
      __result.set("expired", expired);
    } else {
      __result.set("expired", null);
    }
    if (arguments.containsKey("orderStatusTitle")) {
      String orderStatusTitle = (String) arguments.get("orderStatusTitle");
      __result.set("orderStatusTitle", orderStatusTitle);
    } else {
      __result.set("orderStatusTitle", null);
    }
    if (arguments.containsKey("orderStatusIcon")) {
      String orderStatusIcon = (String) arguments.get("orderStatusIcon");
      __result.set("orderStatusIcon", orderStatusIcon);
    } else {
      __result.set("orderStatusIcon", null);
    }
    if (arguments.containsKey("orderStatusId")) {
      String orderStatusId = (String) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
    } else {
      __result.set("orderStatusId", null);
    }
    if (arguments.containsKey("page")) {
      TaskFlowPage page = (TaskFlowPage) arguments.get("page");
      if (Parcelable.class.isAssignableFrom(TaskFlowPage.class) || page == null) {
        __result.set("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(TaskFlowPage.class)) {
        __result.set("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(TaskFlowPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("page", TaskFlowPage.TASKS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes, so an instance of a subclass is never equal to an instance of this
    // class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaskFlowFragmentArgs that = (TaskFlowFragmentArgs) object;
    // Key presence is compared before the value. Builder().build() and
    // Builder().setExpired(null).build() both return null from getExpired(), but they are not
    // equal, because only the second contains the key.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Only values are hashed, not key presence. Instances that differ only in whether a key is
    // present therefore share a hash, which equals allows. With all five values null, the result
    // is 1 multiplied by 31 five times, which is 28629151.
    int result = 1;
    result = 31 * result + (getExpired() != null ? getExpired().hashCode() : 0);
    result = 31 * result + (getOrderStatusTitle() != null ? getOrderStatusTitle().hashCode() : 0);
    result = 31 * result + (getOrderStatusIcon() != null ? getOrderStatusIcon().hashCode() : 0);
    result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TaskFlowFragmentArgs{"
        + "expired=" + getExpired()
        + ", orderStatusTitle=" + getOrderStatusTitle()
        + ", orderStatusIcon=" + getOrderStatusIcon()
        + ", orderStatusId=" + getOrderStatusId()
        + ", page=" + getPage()
        + "}";
  }

  /**
   * Assembles an argument set step by step. Each setter stores its value and returns this, so
   * calls can be chained before build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull TaskFlowFragmentArgs original) {
      // Starts from a copy of the original's entries, so editing the builder leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TaskFlowFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and reused after
      // this call.
      TaskFlowFragmentArgs result = new TaskFlowFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExpired(@Nullable String expired) {
      // A null value is stored as a present key. Through equals, it therefore differs from never
      // calling this setter.
      this.arguments.put("expired", expired);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderStatusTitle(@Nullable String orderStatusTitle) {
      this.arguments.put("orderStatusTitle", orderStatusTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderStatusIcon(@Nullable String orderStatusIcon) {
      this.arguments.put("orderStatusIcon", orderStatusIcon);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderStatusId(@Nullable String orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPage(@NonNull TaskFlowPage page) {
      // Enforces the non-null annotation at runtime, because Java callers can still pass null.
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getExpired() {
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
      // Reads the builder's own map, so this returns only what was set here or copied from the
      // original.
      return (TaskFlowPage) arguments.get("page");
    }
  }
}
