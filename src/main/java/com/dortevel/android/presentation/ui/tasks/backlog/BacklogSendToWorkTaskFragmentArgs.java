/*
 * Carries the six navigation arguments projectId, sprintId, sprintName, projectTitle, isManager
 * and page in one map keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, or from the Builder, whose constructor demands all six values. The two
 * factory methods read and check every key, and throw IllegalArgumentException when a key is
 * missing or a non-null argument is null. The typed getters cast values back out of the map.
 * toBundle and toSavedStateHandle write the values into a new container under the same keys, so
 * the matching factory method can read them back, and equality and hashing go by argument values.
 */
package com.dortevel.android.presentation.ui.tasks.backlog;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.enums.tasks.ProjectDetailPage;

import java.io.Serializable;
import java.util.HashMap;

public class BacklogSendToWorkTaskFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value (Integer, String, Boolean or ProjectDetailPage).
   * Every getter, equals, hashCode and both writers read it, so the same six string keys must be
   * used everywhere.
   */
  private final HashMap arguments = new HashMap();
  /**
   * Called only by the two factory methods, which fill the map key by key before returning it.
   */
  private BacklogSendToWorkTaskFragmentArgs() {
  }

  /**
   * Copies the builder's map instead of keeping it, so setter calls made on the Builder after
   * build() do not change an instance already built.
   */
  private BacklogSendToWorkTaskFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each required key in a fixed order and stops at the first problem: a missing key throws
   * IllegalArgumentException naming that key, and so does a sprintName, projectTitle or page
   * stored as null. getInt and getBoolean are only reached after containsKey, so their 0 and false
   * defaults for absent keys never stand in for missing values.
   */
  @NonNull
  public static BacklogSendToWorkTaskFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BacklogSendToWorkTaskFragmentArgs __result = new BacklogSendToWorkTaskFragmentArgs();
    // Sets the class loader before any value is read, so that the page value, read back as a
    // Parcelable or Serializable object, can be resolved against this app's classes.
    bundle.setClassLoader(BacklogSendToWorkTaskFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("projectId")) {
      int projectId;
      projectId = bundle.getInt("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sprintId")) {
      int sprintId;
      sprintId = bundle.getInt("sprintId");
      __result.arguments.put("sprintId", sprintId);
    } else {
      throw new IllegalArgumentException("Required argument \"sprintId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sprintName")) {
      String sprintName;
      sprintName = bundle.getString("sprintName");
      if (sprintName == null) {
        throw new IllegalArgumentException("Argument \"sprintName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sprintName", sprintName);
    } else {
      throw new IllegalArgumentException("Required argument \"sprintName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("projectTitle")) {
      String projectTitle;
      projectTitle = bundle.getString("projectTitle");
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectTitle", projectTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"projectTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isManager")) {
      boolean isManager;
      isManager = bundle.getBoolean("isManager");
      __result.arguments.put("isManager", isManager);
    } else {
      throw new IllegalArgumentException("Required argument \"isManager\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("page")) {
      ProjectDetailPage page;
      // The check is on the declared type, not on the stored value: if ProjectDetailPage
      // implements neither Parcelable nor Serializable, reading throws
      // UnsupportedOperationException even though the key is present. The cast throws
      // ClassCastException if the key holds some other type.
      if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
        page = (ProjectDetailPage) bundle.get("page");
      } else {
        throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same required-key and null checks with the same messages as fromBundle, but takes
   * values from SavedStateHandle.get as plain objects.
   */
  @NonNull
  public static BacklogSendToWorkTaskFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BacklogSendToWorkTaskFragmentArgs __result = new BacklogSendToWorkTaskFragmentArgs();
    if (savedStateHandle.contains("projectId")) {
      int projectId;
      // Assigning the returned Integer to an int unboxes it, so a key that is present with a null
      // value ends in NullPointerException, not the IllegalArgumentException used for missing
      // keys. The same holds for sprintId and isManager.
      projectId = savedStateHandle.get("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sprintId")) {
      int sprintId;
      sprintId = savedStateHandle.get("sprintId");
      __result.arguments.put("sprintId", sprintId);
    } else {
      throw new IllegalArgumentException("Required argument \"sprintId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sprintName")) {
      String sprintName;
      sprintName = savedStateHandle.get("sprintName");
      if (sprintName == null) {
        throw new IllegalArgumentException("Argument \"sprintName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sprintName", sprintName);
    } else {
      throw new IllegalArgumentException("Required argument \"sprintName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("projectTitle")) {
      String projectTitle;
      projectTitle = savedStateHandle.get("projectTitle");
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("projectTitle", projectTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"projectTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isManager")) {
      boolean isManager;
      isManager = savedStateHandle.get("isManager");
      __result.arguments.put("isManager", isManager);
    } else {
      throw new IllegalArgumentException("Required argument \"isManager\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("page")) {
      ProjectDetailPage page;
      // Unlike fromBundle, there is no Parcelable or Serializable check here; the stored object is
      // only cast.
      page = (ProjectDetailPage) savedStateHandle.get("page");
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getProjectId() {
    // Unboxes the stored Integer. Every instance built through the factories or the Builder holds
    // this key, so the cast does not meet null.
    return (int) arguments.get("projectId");
  }

  public int getSprintId() {
    return (int) arguments.get("sprintId");
  }

  @NonNull
  public String getSprintName() {
    return (String) arguments.get("sprintName");
  }

  @NonNull
  public String getProjectTitle() {
    return (String) arguments.get("projectTitle");
  }

  public boolean getIsManager() {
    return (boolean) arguments.get("isManager");
  }

  @NonNull
  public ProjectDetailPage getPage() {
    return (ProjectDetailPage) arguments.get("page");
  }

  /**
   * Writes each present value with the Bundle putter that matches its type, under the keys
   * fromBundle reads, so fromBundle(args.toBundle()) gives back an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      __result.putInt("projectId", projectId);
    }
    if (arguments.containsKey("sprintId")) {
      int sprintId = (int) arguments.get("sprintId");
      __result.putInt("sprintId", sprintId);
    }
    if (arguments.containsKey("sprintName")) {
      String sprintName = (String) arguments.get("sprintName");
      __result.putString("sprintName", sprintName);
    }
    if (arguments.containsKey("projectTitle")) {
      String projectTitle = (String) arguments.get("projectTitle");
      __result.putString("projectTitle", projectTitle);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.putBoolean("isManager", isManager);
    }
    if (arguments.containsKey("page")) {
      ProjectDetailPage page = (ProjectDetailPage) arguments.get("page");
      // Parcelable is tried first, so a type that implements both interfaces is stored with
      // putParcelable. Serializable is the fallback, and a type that is neither throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || page == null) {
        __result.putParcelable("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
        __result.putSerializable("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle, but stores the values with set in a new SavedStateHandle under the keys
   * fromSavedStateHandle reads. The annotation limits callers to API level 22 (LOLLIPOP_MR1) and
   * above.
   */
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      __result.set("projectId", projectId);
    }
    if (arguments.containsKey("sprintId")) {
      int sprintId = (int) arguments.get("sprintId");
      __result.set("sprintId", sprintId);
    }
    if (arguments.containsKey("sprintName")) {
      String sprintName = (String) arguments.get("sprintName");
      __result.set("sprintName", sprintName);
    }
    if (arguments.containsKey("projectTitle")) {
      String projectTitle = (String) arguments.get("projectTitle");
      __result.set("projectTitle", projectTitle);
    }
    if (arguments.containsKey("isManager")) {
      boolean isManager = (boolean) arguments.get("isManager");
      __result.set("isManager", isManager);
    }
    if (arguments.containsKey("page")) {
      ProjectDetailPage page = (ProjectDetailPage) arguments.get("page");
      if (Parcelable.class.isAssignableFrom(ProjectDetailPage.class) || page == null) {
        __result.set("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(ProjectDetailPage.class)) {
        __result.set("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(ProjectDetailPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when they have the same class and, for each argument in turn, both
   * hold or both lack the key and the values match. The ints and the boolean are compared with !=,
   * and the strings and page with equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BacklogSendToWorkTaskFragmentArgs that = (BacklogSendToWorkTaskFragmentArgs) object;
    if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
      return false;
    }
    if (getProjectId() != that.getProjectId()) {
      return false;
    }
    if (arguments.containsKey("sprintId") != that.arguments.containsKey("sprintId")) {
      return false;
    }
    if (getSprintId() != that.getSprintId()) {
      return false;
    }
    if (arguments.containsKey("sprintName") != that.arguments.containsKey("sprintName")) {
      return false;
    }
    if (getSprintName() != null ? !getSprintName().equals(that.getSprintName()) : that.getSprintName() != null) {
      return false;
    }
    if (arguments.containsKey("projectTitle") != that.arguments.containsKey("projectTitle")) {
      return false;
    }
    if (getProjectTitle() != null ? !getProjectTitle().equals(that.getProjectTitle()) : that.getProjectTitle() != null) {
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

  /**
   * Folds the six values with a multiplier of 31 in declaration order. For projectId 2 and
   * sprintId 5 the running result is 31*1+2 = 33, then 31*33+5 = 1028, before the strings, the
   * boolean (1 or 0) and page are folded in. Equal instances hash alike because equals compares
   * the same six values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getProjectId();
    result = 31 * result + getSprintId();
    result = 31 * result + (getSprintName() != null ? getSprintName().hashCode() : 0);
    result = 31 * result + (getProjectTitle() != null ? getProjectTitle().hashCode() : 0);
    result = 31 * result + (getIsManager() ? 1 : 0);
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    return result;
  }

  /**
   * Lists the six values in declaration order, for example
   * BacklogSendToWorkTaskFragmentArgs{projectId=2, sprintId=5, sprintName=..., ...}.
   */
  @Override
  public String toString() {
    return "BacklogSendToWorkTaskFragmentArgs{"
        + "projectId=" + getProjectId()
        + ", sprintId=" + getSprintId()
        + ", sprintName=" + getSprintName()
        + ", projectTitle=" + getProjectTitle()
        + ", isManager=" + getIsManager()
        + ", page=" + getPage()
        + "}";
  }

  /**
   * Builds an instance in code: the constructor takes all six required values, the setters replace
   * single values, and build() copies the map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * A null sprintName, projectTitle or page throws IllegalArgumentException. The two ints are
     * stored before the first check, but once the exception is thrown no Builder is returned.
     */
    public Builder(int projectId, int sprintId, @NonNull String sprintName,
        @NonNull String projectTitle, boolean isManager, @NonNull ProjectDetailPage page) {
      this.arguments.put("projectId", projectId);
      this.arguments.put("sprintId", sprintId);
      if (sprintName == null) {
        throw new IllegalArgumentException("Argument \"sprintName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sprintName", sprintName);
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectTitle", projectTitle);
      this.arguments.put("isManager", isManager);
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
    }

    /**
     * Starts from a copy of another instance's entries, so changes made through this Builder leave
     * the original unchanged.
     */
    public Builder(@NonNull BacklogSendToWorkTaskFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BacklogSendToWorkTaskFragmentArgs build() {
      BacklogSendToWorkTaskFragmentArgs result = new BacklogSendToWorkTaskFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter returns this so calls can be chained. The String and page setters reject null
     * with the same IllegalArgumentException as the constructor.
     */
    @NonNull
    public BacklogSendToWorkTaskFragmentArgs.Builder setProjectId(int projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public BacklogSendToWorkTaskFragmentArgs.Builder setSprintId(int sprintId) {
      this.arguments.put("sprintId", sprintId);
      return this;
    }

    @NonNull
    public BacklogSendToWorkTaskFragmentArgs.Builder setSprintName(@NonNull String sprintName) {
      if (sprintName == null) {
        throw new IllegalArgumentException("Argument \"sprintName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sprintName", sprintName);
      return this;
    }

    @NonNull
    public BacklogSendToWorkTaskFragmentArgs.Builder setProjectTitle(
        @NonNull String projectTitle) {
      if (projectTitle == null) {
        throw new IllegalArgumentException("Argument \"projectTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectTitle", projectTitle);
      return this;
    }

    @NonNull
    public BacklogSendToWorkTaskFragmentArgs.Builder setIsManager(boolean isManager) {
      this.arguments.put("isManager", isManager);
      return this;
    }

    @NonNull
    public BacklogSendToWorkTaskFragmentArgs.Builder setPage(@NonNull ProjectDetailPage page) {
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    /**
     * The Builder getters read the Builder's own map, so they reflect any setter calls made so
     * far.
     */
    public int getProjectId() {
      return (int) arguments.get("projectId");
    }

    public int getSprintId() {
      return (int) arguments.get("sprintId");
    }

    @NonNull
    public String getSprintName() {
      return (String) arguments.get("sprintName");
    }

    @NonNull
    public String getProjectTitle() {
      return (String) arguments.get("projectTitle");
    }

    public boolean getIsManager() {
      return (boolean) arguments.get("isManager");
    }

    @NonNull
    public ProjectDetailPage getPage() {
      return (ProjectDetailPage) arguments.get("page");
    }
  }
}
