/*
 * Holds the two required navigation arguments of AssignmentsFragment, an int entityId and a
 * non-null EntityType.Type entityType, in a map keyed by their names. fromBundle and
 * fromSavedStateHandle read them and reject a missing key or a null type with
 * IllegalArgumentException. toBundle and toSavedStateHandle write them back under the same keys.
 * Builder fills the same kind of map for outgoing navigation. Every way of creating an instance
 * either stores both keys or throws, and the getters, equals, hashCode and toString depend on
 * that.
 */
package com.dortevel.android.presentation.ui.assignments;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.specification.domain.entity.EntityType;

import java.io.Serializable;
import java.util.HashMap;

public class AssignmentsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed "entityId" and "entityType", holding a boxed Integer and an EntityType.Type. The
   * getters cast these values back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance, used only by the from methods, which fill the map themselves or throw.
   */
  private AssignmentsFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on that builder leave this instance
   * unchanged.
   */
  private AssignmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AssignmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AssignmentsFragmentArgs __result = new AssignmentsFragmentArgs();
    // Sets the class loader so the bundle can rebuild a Parcelable or Serializable entityType from
    // this app's classes.
    bundle.setClassLoader(AssignmentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("entityId")) {
      int entityId;
      entityId = bundle.getInt("entityId");
      __result.arguments.put("entityId", entityId);
    } else {
      throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("entityType")) {
      EntityType.Type entityType;
      // The type is tested at runtime. Serializable covers any enum, and a type that is neither
      // Parcelable nor Serializable gets UnsupportedOperationException even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(EntityType.Type.class) ||
          Serializable.class.isAssignableFrom(EntityType.Type.class)) {
        // Whatever object is stored under the key is cast here; a value of another class fails
        // with ClassCastException.
        entityType = (EntityType.Type) bundle.get("entityType");
      } else {
        throw new UnsupportedOperationException(EntityType.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityType", entityType);
    } else {
      throw new IllegalArgumentException("Required argument \"entityType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  public static AssignmentsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AssignmentsFragmentArgs __result = new AssignmentsFragmentArgs();
    if (savedStateHandle.contains("entityId")) {
      int entityId;
      // The stored value is unboxed to int, so a null stored under this key throws
      // NullPointerException.
      entityId = savedStateHandle.get("entityId");
      __result.arguments.put("entityId", entityId);
    } else {
      throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("entityType")) {
      EntityType.Type entityType;
      // Unlike fromBundle, this path has no Parcelable or Serializable check before the cast.
      entityType = (EntityType.Type) savedStateHandle.get("entityType");
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityType", entityType);
    } else {
      throw new IllegalArgumentException("Required argument \"entityType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getEntityId() {
    // Unboxes the stored Integer. Every construction path stores this key, so it is never absent
    // here.
    return (int) arguments.get("entityId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EntityType.Type getEntityType() {
    return (EntityType.Type) arguments.get("entityType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present. As constructed, both are always present, so both are
    // written.
    if (arguments.containsKey("entityId")) {
      int entityId = (int) arguments.get("entityId");
      __result.putInt("entityId", entityId);
    }
    if (arguments.containsKey("entityType")) {
      EntityType.Type entityType = (EntityType.Type) arguments.get("entityType");
      // A null value would take the Parcelable branch. Otherwise the type's interface picks
      // putParcelable, or putSerializable for a Serializable type such as an enum. The cast only
      // confirms the value fits the chosen interface.
      if (Parcelable.class.isAssignableFrom(EntityType.Type.class) || entityType == null) {
        __result.putParcelable("entityType", (Parcelable) Parcelable.class.cast(entityType));
      } else if (Serializable.class.isAssignableFrom(EntityType.Type.class)) {
        __result.putSerializable("entityType", (Serializable) Serializable.class.cast(entityType));
      } else {
        throw new UnsupportedOperationException(EntityType.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same branching as toBundle, but both branches store the value with set under the same key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("entityId")) {
      int entityId = (int) arguments.get("entityId");
      __result.set("entityId", entityId);
    }
    if (arguments.containsKey("entityType")) {
      EntityType.Type entityType = (EntityType.Type) arguments.get("entityType");
      if (Parcelable.class.isAssignableFrom(EntityType.Type.class) || entityType == null) {
        __result.set("entityType", (Parcelable) Parcelable.class.cast(entityType));
      } else if (Serializable.class.isAssignableFrom(EntityType.Type.class)) {
        __result.set("entityType", (Serializable) Serializable.class.cast(entityType));
      } else {
        throw new UnsupportedOperationException(EntityType.Type.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    AssignmentsFragmentArgs that = (AssignmentsFragmentArgs) object;
    // Key presence is compared before values, so args holding different sets of keys are unequal.
    if (arguments.containsKey("entityId") != that.arguments.containsKey("entityId")) {
      return false;
    }
    if (getEntityId() != that.getEntityId()) {
      return false;
    }
    if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
      return false;
    }
    // Compared with equals; the null branches are never taken, because no construction path stores
    // a null type.
    if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31 multiplier over the same two fields that equals compares, so equal args hash
    // alike. For example, entityId 5 gives 31 * 1 + 5 = 36, and the result is then 36 * 31 plus
    // the type's hash.
    int result = 1;
    result = 31 * result + getEntityId();
    result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AssignmentsFragmentArgs{"
        + "entityId=" + getEntityId()
        + ", entityType=" + getEntityType()
        + "}";
  }

  /**
   * Assembles arguments for navigating to the fragment. build() copies the map, so one builder can
   * produce several independent args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * entityId is stored before the null check, but a null type throws and the constructor never
     * completes.
     */
    public Builder(int entityId, @NonNull EntityType.Type entityType) {
      arguments.put("entityId", entityId);
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("entityType", entityType);
    }

    /**
     * Starts from a copy of original's entries, so setters here never change original.
     */
    public Builder(@NonNull AssignmentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AssignmentsFragmentArgs build() {
      AssignmentsFragmentArgs result = new AssignmentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEntityId(int entityId) {
      this.arguments.put("entityId", entityId);
      return this;
    }

    @NonNull
    public Builder setEntityType(@NonNull EntityType.Type entityType) {
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
      return this;
    }

    /**
     * Reads this builder's map. Both constructors store the key, so the unboxing does not hit a
     * missing entry.
     */
    @SuppressWarnings("unchecked")
    public int getEntityId() {
      return (int) arguments.get("entityId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntityType.Type getEntityType() {
      return (EntityType.Type) arguments.get("entityType");
    }
  }
}
