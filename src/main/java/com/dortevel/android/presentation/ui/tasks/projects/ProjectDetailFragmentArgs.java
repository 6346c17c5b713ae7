/*
 * Carries the project detail screen's arguments (title, projectId, isManager, page) in one untyped
 * map and converts them to and from a Bundle or a SavedStateHandle. The two static readers fill
 * the map key by key. Optional keys take defaults: an empty title, isManager false and page TASK.
 * A missing or null projectId makes them throw. The two writers copy the map back out with the
 * same defaults, and the nested Builder makes new instances from a projectId or from a copy of
 * existing arguments. equals, hashCode and toString all go through the typed getters.
 */
package com.dortevel.android.presentation.ui.tasks.projects;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.tasks.ProjectDetailPage;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; getters cast on read, so a value of another type under a key fails
   * only when its getter runs.
   */
  private final HashMap arguments=new HashMap();

  /**
   * Used by the two static readers, which fill the map themselves.
   */
  private ProjectDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProjectDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later Builder calls do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProjectDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProjectDetailFragmentArgs __result=new ProjectDetailFragmentArgs();
    // Lets the Bundle find the app's own classes, such as ProjectDetailPage, when it unparcels the
    // "page" value.
    bundle.setClassLoader(ProjectDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // Title is stored as read, null included; only projectId and page are checked for null.
      title=bundle.getString("title");
      __result.arguments.put("title",title);
    }
    else {
      __result.arguments.put("title","");
    }
    if (bundle.containsKey("projectId")) {
      String projectId;
      projectId=bundle.getString("projectId");
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectId",projectId);
    }
    else {
      // projectId has no default, so every navigation to this screen must put it in the Bundle.
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isManager")) {
      boolean isManager;
      isManager=bundle.getBoolean("isManager");
      __result.arguments.put("isManager",isManager);
    }
    else {
      __result.arguments.put("isManager",false);
    }
    if (bundle.containsKey("page")) {
      // The test is on the class, not the value, so it gives the same answer on every call; if
      // ProjectDetailPage were neither Parcelable nor Serializable, a present "page" key would
      // always throw.
      if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
        // Bundle.get returns Object, so a value of another type under "page" fails here with
        // ClassCastException.
        ProjectDetailPage page = (ProjectDetailPage) bundle.get("page");
        if (page == null) {
          throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("page",page);
      }
      else {
        throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.arguments.put("page",ProjectDetailPage.TASK);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProjectDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same defaults and null checks as fromBundle, but reads typed values straight
    // from the handle with no class-loader or Parcelable/Serializable step.
    ProjectDetailFragmentArgs __result=new ProjectDetailFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title=savedStateHandle.get("title");
      __result.arguments.put("title",title);
    }
    else {
      __result.arguments.put("title","");
    }
    if (savedStateHandle.contains("projectId")) {
      String projectId;
      projectId=savedStateHandle.get("projectId");
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectId",projectId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isManager")) {
      boolean isManager;
      // The stored value is unboxed into a primitive, so a null under "isManager" throws
      // NullPointerException here.
      isManager=savedStateHandle.get("isManager");
      __result.arguments.put("isManager",isManager);
    }
    else {
      __result.arguments.put("isManager",false);
    }
    if (savedStateHandle.contains("page")) {
      ProjectDetailPage page;
      page=savedStateHandle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page",page);
    }
    else {
      __result.arguments.put("page",ProjectDetailPage.TASK);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProjectId() {
    return (String) arguments.get("projectId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsManager() {
    // The cast unboxes, so the key must hold a non-null Boolean; instances from the two static
    // readers always have it, while Builder-made ones have it only after setIsManager.
    return (boolean) arguments.get("isManager");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProjectDetailPage getPage() {
    return (ProjectDetailPage) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result=new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title",title);
    }
    else {
      __result.putString("title","");
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.putString("projectId",projectId);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.putBoolean("isManager",isManager);
    }
    else {
      __result.putBoolean("isManager",false);
    }
    if (arguments.containsKey("page")) {
      ProjectDetailPage page = (ProjectDetailPage) arguments.get("page");
      // A null page also takes the Parcelable branch, since casting null succeeds, and is written
      // as a null Parcelable; otherwise the page is written as Serializable.
      if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || page == null) {
        __result.putParcelable("page", Parcelable.class.cast(page));
      }
      else if (Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
        __result.putSerializable("page", Serializable.class.cast(page));
      }
      else {
        throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // The default page is written with putSerializable.
      __result.putSerializable("page",ProjectDetailPage.TASK);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, with the same defaults, writing into a new SavedStateHandle.
    SavedStateHandle __result=new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title",title);
    }
    else {
      __result.set("title","");
    }
    if (arguments.containsKey("projectId")) {
      String projectId = (String) arguments.get("projectId");
      __result.set("projectId",projectId);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.set("isManager",isManager);
    }
    else {
      __result.set("isManager",false);
    }
    if (arguments.containsKey("page")) {
      ProjectDetailPage page = (ProjectDetailPage) arguments.get("page");
      if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || page == null) {
        __result.set("page", Parcelable.class.cast(page));
      }
      else if (Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
        __result.set("page", Serializable.class.cast(page));
      }
      else {
        throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.set("page",ProjectDetailPage.TASK);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProjectDetailFragmentArgs that = (ProjectDetailFragmentArgs) object;
    // Key presence is compared before values, so two instances with the same effective values can
    // differ: a Builder-made one with only projectId "p1" set lacks "title", while one read from a
    // Bundle holding "p1" has title "", and equals returns false at this first check.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four getter values with the usual 31 multiplier; null contributes 0, so with
    // every value null or false the result is 1·31⁴ = 923521.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
    result = 31 * result + (getIsManager() ? 1 : 0);
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProjectDetailFragmentArgs{"
        + "title=" + getTitle()
        + ", projectId=" + getProjectId()
        + ", isManager=" + getIsManager()
        + ", page=" + getPage()
        + "}";
  }

  /**
   * Starts with only the keys it is given; anything not set is absent from the built instance and
   * does not take a default.
   */
  public static final class Builder {
    private final HashMap arguments=new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProjectDetailFragmentArgs original) {
      // Copies the original's entries, so changing the builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String projectId) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a null from
      // being passed.
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId",projectId);
    }

    @NonNull
    public ProjectDetailFragmentArgs build() {
      ProjectDetailFragmentArgs result=new ProjectDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Unlike setProjectId and setPage, no null check is made here.
      this.arguments.put("title",title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setProjectId(@NonNull String projectId) {
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId",projectId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsManager(boolean isManager) {
      this.arguments.put("isManager",isManager);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPage(@NonNull ProjectDetailPage page) {

      // Rejecting null here keeps the "page" value non-null for getPage and for the null-tolerant
      // branch in toBundle.
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("page",page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // The Builder's getters read its own map, so they return null for a key that has not been
      // set.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsManager() {
      // Throws NullPointerException if setIsManager has not been called on a builder that did not
      // start from existing arguments, because a null value cannot unbox.
      return (boolean) arguments.get("isManager");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProjectDetailPage getPage() {
      return (ProjectDetailPage) arguments.get("page");
    }
  }
}
