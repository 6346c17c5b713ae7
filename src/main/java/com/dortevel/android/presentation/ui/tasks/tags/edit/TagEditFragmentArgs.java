/*
 * Holds the two required integer arguments, taskId and tagId, for a tag-edit screen and converts
 * them between a Bundle, a SavedStateHandle and a Builder. The values live in a private HashMap
 * under the keys "taskId" and "tagId". Both readers throw IllegalArgumentException if either key
 * is absent, checking taskId first, and both Builder constructors fill both keys, so every
 * instance holds both. The writers emit exactly these keys, which are the ones
 * TagAdditionFragmentDirections.OpenTagEditFragment puts in its Bundle.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TagEditFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TagEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TagEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TagEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TagEditFragmentArgs __result = new TagEditFragmentArgs();
    // The loader is set before the first lookup because containsKey may unparcel the Bundle's
    // contents, and that step uses this loader for any custom classes they hold.
    bundle.setClassLoader(TagEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskId")) {
      int taskId;
      taskId = bundle.getInt("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    // This runs only after taskId was found, so a Bundle that lacks both keys reports taskId as
    // missing.
    if (bundle.containsKey("tagId")) {
      int tagId;
      tagId = bundle.getInt("tagId");
      __result.arguments.put("tagId", tagId);
    } else {
      throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TagEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TagEditFragmentArgs __result = new TagEditFragmentArgs();
    if (savedStateHandle.contains("taskId")) {
      int taskId;
      taskId = savedStateHandle.get("taskId");
      __result.arguments.put("taskId", taskId);
    } else {
      throw new IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tagId")) {
      int tagId;
      tagId = savedStateHandle.get("tagId");
      // Same unboxing rule as taskId: a stored null throws NullPointerException, and a non-Integer
      // value throws ClassCastException.
      __result.arguments.put("tagId", tagId);
    } else {
      throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTaskId() {
    return (int) arguments.get("taskId");
  }

  @SuppressWarnings("unchecked")
  public int getTagId() {
    return (int) arguments.get("tagId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Both keys are always present, so a Bundle built here goes back through fromBundle into an
    // equal object.
    Bundle __result = new Bundle();
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.putInt("taskId", taskId);
    }
    if (arguments.containsKey("tagId")) {
      int tagId = (int) arguments.get("tagId");
      __result.putInt("tagId", tagId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("taskId")) {
      int taskId = (int) arguments.get("taskId");
      __result.set("taskId", taskId);
    }
    if (arguments.containsKey("tagId")) {
      int tagId = (int) arguments.get("tagId");
      __result.set("tagId", tagId);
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
    TagEditFragmentArgs that = (TagEditFragmentArgs) object;
    // Presence is compared before each getter. Both keys are always present, so the value
    // comparisons decide the result.
    if (arguments.containsKey("taskId") != that.arguments.containsKey("taskId")) {
      return false;
    }
    if (getTaskId() != that.getTaskId()) {
      return false;
    }
    if (arguments.containsKey("tagId") != that.arguments.containsKey("tagId")) {
      return false;
    }
    if (getTagId() != that.getTagId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTaskId();
    // For taskId 2 and tagId 3: 31 + 2 = 33, then 33 * 31 + 3 = 1026. Swapping the ids gives 31 +
    // 3 = 34, then 34 * 31 + 2 = 1056, so the order of the ids matters.
    result = 31 * result + getTagId();
    return result;
  }

  @Override
  public String toString() {
    return "TagEditFragmentArgs{"
        + "taskId=" + getTaskId()
        + ", tagId=" + getTagId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int taskId, int tagId) {
      this.arguments.put("taskId", taskId);
      this.arguments.put("tagId", tagId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TagEditFragmentArgs original) {
      // Copies the original's map, so setters called here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TagEditFragmentArgs build() {
      // The args constructor copies the map again, so later setters on this Builder leave built
      // instances unchanged.
      TagEditFragmentArgs result = new TagEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTaskId(int taskId) {
      this.arguments.put("taskId", taskId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTagId(int tagId) {
      // Overwrites the previous tagId and returns this same Builder so that calls can be chained.
      this.arguments.put("tagId", tagId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getTaskId() {
      return (int) arguments.get("taskId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getTagId() {
      return (int) arguments.get("tagId");
    }
  }
}
