/*
 * Holds the arguments of an order-creation screen in a key-to-value map and moves them between
 * that map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the nine
 * keys, enforce that title and requestMode are present and non-null, and fill defaults or nulls
 * for the rest. toBundle and toSavedStateHandle write the map back out, supplying the same
 * defaults for keys the map lacks. The nested Builder creates or copies an instance without a
 * Bundle, and equals and hashCode compare instances through the typed getters.
 */
package com.dortevel.android.presentation.ui.orders.create.general;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.enums.orders.CreateEntityType;
import com.dortevel.android.domain.enums.orders.OrderType;
import com.dortevel.android.domain.enums.orders.RequestMode;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are only created through the two static factories or Builder.build, since both
 * constructors are private; nothing outside writes to the map after construction, so an instance
 * does not change once built.
 */
public class OrderCreateFragmentArgs implements NavArgs {
  /**
   * Keyed by the exact strings used in the Bundle, so the snake_case keys contact_id, channel_chat
   * and contact_full_name differ from their camelCase getter names; the map is raw, so every
   * getter casts what it reads.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which then fill the empty map key by key.
   */
  private OrderCreateFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the same
   * builder do not change an instance it already built.
   */
  private OrderCreateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in a fixed order and fails fast: a missing or null title throws before any
   * later key is looked at, so a Bundle lacking both title and requestMode reports title.
   */
  @SuppressWarnings("unchecked")
  public static OrderCreateFragmentArgs fromBundle(Bundle bundle) {
    OrderCreateFragmentArgs __result = new OrderCreateFragmentArgs();
    // Sets the loader before any typed read, because unparcelling a custom Parcelable such as
    // Asset needs a class loader that can find the app's classes.
    bundle.setClassLoader(OrderCreateFragmentArgs.class.getClassLoader());
    // Required key with no default: absence and an explicit null both throw
    // IllegalArgumentException, each with its own message.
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
    // Optional String key; whether absent or present with a null value, the map ends up holding
    // null under orderStatusId, so getOrderStatusId cannot tell the two apart.
    if (bundle.containsKey("orderStatusId")) {
      String orderStatusId;
      orderStatusId = bundle.getString("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      __result.arguments.put("orderStatusId", null);
    }
    if (bundle.containsKey("orderType")) {
      OrderType orderType;
      // Runtime guard on the declared type: the cast below is only attempted when OrderType
      // implements Parcelable or Serializable, which any Java enum does through Serializable;
      // otherwise reading throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OrderType.class) || Serializable.class.isAssignableFrom(OrderType.class)) {
        orderType = (OrderType) bundle.get("orderType");
      } else {
        throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (orderType == null) {
        throw new IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderType", orderType);
    } else {
      // Default when the key is absent; an explicit null is still rejected above, so only a
      // missing key yields TO_CONTRACTOR.
      __result.arguments.put("orderType", OrderType.TO_CONTRACTOR);
    }
    if (bundle.containsKey("entityType")) {
      CreateEntityType entityType;
      if (Parcelable.class.isAssignableFrom(CreateEntityType.class) || Serializable.class.isAssignableFrom(CreateEntityType.class)) {
        entityType = (CreateEntityType) bundle.get("entityType");
      } else {
        throw new UnsupportedOperationException(CreateEntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityType", entityType);
    } else {
      // Same rule as orderType: a missing key gives CreateEntityType.Order, a present null throws.
      __result.arguments.put("entityType", CreateEntityType.Order);
    }
    if (bundle.containsKey("contact_id")) {
      String contactId;
      contactId = bundle.getString("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      __result.arguments.put("contact_id", null);
    }
    if (bundle.containsKey("channel_chat")) {
      String channelChat;
      channelChat = bundle.getString("channel_chat");
      __result.arguments.put("channel_chat", channelChat);
    } else {
      __result.arguments.put("channel_chat", null);
    }
    // Asset is nullable, so unlike the enum keys there is no null check after the read; a present
    // null and a missing key both store null.
    if (bundle.containsKey("asset")) {
      Asset asset;
      if (Parcelable.class.isAssignableFrom(Asset.class) || Serializable.class.isAssignableFrom(Asset.class)) {
        asset = (Asset) bundle.get("asset");
      } else {
        throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("asset", asset);
    } else {
      __result.arguments.put("asset", null);
    }
    if (bundle.containsKey("contact_full_name")) {
      String contactFullName;
      contactFullName = bundle.getString("contact_full_name");
      __result.arguments.put("contact_full_name", contactFullName);
    } else {
      __result.arguments.put("contact_full_name", null);
    }
    // Second required key; a Bundle without requestMode is rejected even when every other key is
    // valid.
    if (bundle.containsKey("requestMode")) {
      RequestMode requestMode;
      if (Parcelable.class.isAssignableFrom(RequestMode.class) || Serializable.class.isAssignableFrom(RequestMode.class)) {
        requestMode = (RequestMode) bundle.get("requestMode");
      } else {
        throw new UnsupportedOperationException(RequestMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestMode", requestMode);
    } else {
      throw new IllegalArgumentException("Required argument \"requestMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle key for key with the same required keys, defaults and null rules, but reads
   * through the handle's generic get, so there is no Parcelable/Serializable check and no class
   * loader step.
   */
  @SuppressWarnings("unchecked")
  public static OrderCreateFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    OrderCreateFragmentArgs __result = new OrderCreateFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderStatusId")) {
      String orderStatusId;
      orderStatusId = savedStateHandle.get("orderStatusId");
      __result.arguments.put("orderStatusId", orderStatusId);
    } else {
      __result.arguments.put("orderStatusId", null);
    }
    if (savedStateHandle.contains("orderType")) {
      OrderType orderType;
      // The generic get casts at this assignment, so a stored value of another type fails here
      // with ClassCastException rather than the UnsupportedOperationException fromBundle uses.
      orderType = savedStateHandle.get("orderType");
      if (orderType == null) {
        throw new IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderType", orderType);
    } else {
      __result.arguments.put("orderType", OrderType.TO_CONTRACTOR);
    }
    if (savedStateHandle.contains("entityType")) {
      CreateEntityType entityType;
      entityType = savedStateHandle.get("entityType");
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityType", entityType);
    } else {
      __result.arguments.put("entityType", CreateEntityType.Order);
    }
    if (savedStateHandle.contains("contact_id")) {
      String contactId;
      contactId = savedStateHandle.get("contact_id");
      __result.arguments.put("contact_id", contactId);
    } else {
      __result.arguments.put("contact_id", null);
    }
    if (savedStateHandle.contains("channel_chat")) {
      String channelChat;
      channelChat = savedStateHandle.get("channel_chat");
      __result.arguments.put("channel_chat", channelChat);
    } else {
      __result.arguments.put("channel_chat", null);
    }
    if (savedStateHandle.contains("asset")) {
      Asset asset;
      // Read without a null check, so a saved null asset is kept as null.
      asset = savedStateHandle.get("asset");
      __result.arguments.put("asset", asset);
    } else {
      __result.arguments.put("asset", null);
    }
    if (savedStateHandle.contains("contact_full_name")) {
      String contactFullName;
      contactFullName = savedStateHandle.get("contact_full_name");
      __result.arguments.put("contact_full_name", contactFullName);
    } else {
      __result.arguments.put("contact_full_name", null);
    }
    // requestMode stays required on this path too, so a handle restored without it throws.
    if (savedStateHandle.contains("requestMode")) {
      RequestMode requestMode;
      requestMode = savedStateHandle.get("requestMode");
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestMode", requestMode);
    } else {
      throw new IllegalArgumentException("Required argument \"requestMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Each getter returns the raw map entry cast to its type, so a key that was never put in the
   * map, which can happen for instances made by Builder, reads as null here.
   */
  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getOrderStatusId() {
    return (String) arguments.get("orderStatusId");
  }

  @SuppressWarnings("unchecked")
  public OrderType getOrderType() {
    return (OrderType) arguments.get("orderType");
  }

  @SuppressWarnings("unchecked")
  public CreateEntityType getEntityType() {
    return (CreateEntityType) arguments.get("entityType");
  }

  @SuppressWarnings("unchecked")
  public String getContactId() {
    return (String) arguments.get("contact_id");
  }

  @SuppressWarnings("unchecked")
  public String getChannelChat() {
    return (String) arguments.get("channel_chat");
  }

  @SuppressWarnings("unchecked")
  public Asset getAsset() {
    return (Asset) arguments.get("asset");
  }

  @SuppressWarnings("unchecked")
  public String getContactFullName() {
    return (String) arguments.get("contact_full_name");
  }

  @SuppressWarnings("unchecked")
  public RequestMode getRequestMode() {
    return (RequestMode) arguments.get("requestMode");
  }

  /**
   * Writes every key back, using putString for String values and a Parcelable-or-Serializable
   * branch for the others; keys missing from the map get the same defaults fromBundle would apply,
   * so a round trip keeps them.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // No else branch: title is only written when the map holds it, so a Bundle from an instance
    // without title would fail fromBundle on the way back.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("orderStatusId")) {
      // Absent and null both end up as a null String entry, matching what fromBundle stores for
      // this key.
      String orderStatusId = (String) arguments.get("orderStatusId");
      __result.putString("orderStatusId", orderStatusId);
    } else {
      __result.putString("orderStatusId", null);
    }
    if (arguments.containsKey("orderType")) {
      OrderType orderType = (OrderType) arguments.get("orderType");
      // A null value takes the putParcelable branch because Parcelable.class.cast(null) returns
      // null without a type check; non-null values go through putParcelable only when the type is
      // Parcelable and otherwise fall to putSerializable.
      if (Parcelable.class.isAssignableFrom(OrderType.class) || orderType == null) {
        __result.putParcelable("orderType", (Parcelable) Parcelable.class.cast(orderType));
      } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
        __result.putSerializable("orderType", (Serializable) Serializable.class.cast(orderType));
      } else {
        throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the default as Serializable directly, so a Bundle built from a map without
      // orderType still reads back as TO_CONTRACTOR.
      __result.putSerializable("orderType", OrderType.TO_CONTRACTOR);
    }
    if (arguments.containsKey("entityType")) {
      CreateEntityType entityType = (CreateEntityType) arguments.get("entityType");
      if (Parcelable.class.isAssignableFrom(CreateEntityType.class) || entityType == null) {
        __result.putParcelable("entityType", (Parcelable) Parcelable.class.cast(entityType));
      } else if (Serializable.class.isAssignableFrom(CreateEntityType.class)) {
        __result.putSerializable("entityType", (Serializable) Serializable.class.cast(entityType));
      } else {
        throw new UnsupportedOperationException(CreateEntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default of CreateEntityType.Order when the map has no entityType, mirroring the default in
      // both factories.
      __result.putSerializable("entityType", CreateEntityType.Order);
    }
    if (arguments.containsKey("contact_id")) {
      String contactId = (String) arguments.get("contact_id");
      __result.putString("contact_id", contactId);
    } else {
      __result.putString("contact_id", null);
    }
    if (arguments.containsKey("channel_chat")) {
      String channelChat = (String) arguments.get("channel_chat");
      __result.putString("channel_chat", channelChat);
    } else {
      __result.putString("channel_chat", null);
    }
    // Same three-way branch as the enum keys; since Asset may be null, the null case writes a null
    // entry through putParcelable.
    if (arguments.containsKey("asset")) {
      Asset asset = (Asset) arguments.get("asset");
      if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
        __result.putParcelable("asset", (Parcelable) Parcelable.class.cast(asset));
      } else if (Serializable.class.isAssignableFrom(Asset.class)) {
        __result.putSerializable("asset", (Serializable) Serializable.class.cast(asset));
      } else {
        throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing asset still produces an explicit null entry under asset rather than leaving the
      // key out.
      __result.putSerializable("asset", null);
    }
    if (arguments.containsKey("contact_full_name")) {
      String contactFullName = (String) arguments.get("contact_full_name");
      __result.putString("contact_full_name", contactFullName);
    } else {
      __result.putString("contact_full_name", null);
    }
    // Like title, requestMode has no else branch and is omitted from the Bundle when the map lacks
    // it.
    if (arguments.containsKey("requestMode")) {
      RequestMode requestMode = (RequestMode) arguments.get("requestMode");
      if (Parcelable.class.isAssignableFrom(RequestMode.class) || requestMode == null) {
        __result.putParcelable("requestMode", (Parcelable) Parcelable.class.cast(requestMode));
      } else if (Serializable.class.isAssignableFrom(RequestMode.class)) {
        __result.putSerializable("requestMode", (Serializable) Serializable.class.cast(requestMode));
      } else {
        throw new UnsupportedOperationException(RequestMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Same key order, branches and defaults as toBundle, but every value goes through
   * SavedStateHandle.set; the Parcelable and Serializable casts only choose the static type passed
   * to set.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // As in toBundle, title is written only when present in the map.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("orderStatusId")) {
      String orderStatusId = (String) arguments.get("orderStatusId");
      __result.set("orderStatusId", orderStatusId);
    } else {
      __result.set("orderStatusId", null);
    }
    if (arguments.containsKey("orderType")) {
      OrderType orderType = (OrderType) arguments.get("orderType");
      if (Parcelable.class.isAssignableFrom(OrderType.class) || orderType == null) {
        __result.set("orderType", (Parcelable) Parcelable.class.cast(orderType));
      } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
        __result.set("orderType", (Serializable) Serializable.class.cast(orderType));
      } else {
        throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default for a missing orderType, so the handle always carries one.
      __result.set("orderType", OrderType.TO_CONTRACTOR);
    }
    if (arguments.containsKey("entityType")) {
      CreateEntityType entityType = (CreateEntityType) arguments.get("entityType");
      if (Parcelable.class.isAssignableFrom(CreateEntityType.class) || entityType == null) {
        __result.set("entityType", (Parcelable) Parcelable.class.cast(entityType));
      } else if (Serializable.class.isAssignableFrom(CreateEntityType.class)) {
        __result.set("entityType", (Serializable) Serializable.class.cast(entityType));
      } else {
        throw new UnsupportedOperationException(CreateEntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("entityType", CreateEntityType.Order);
    }
    if (arguments.containsKey("contact_id")) {
      String contactId = (String) arguments.get("contact_id");
      __result.set("contact_id", contactId);
    } else {
      __result.set("contact_id", null);
    }
    if (arguments.containsKey("channel_chat")) {
      String channelChat = (String) arguments.get("channel_chat");
      __result.set("channel_chat", channelChat);
    } else {
      __result.set("channel_chat", null);
    }
    if (arguments.containsKey("asset")) {
      Asset asset = (Asset) arguments.get("asset");
      if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
        __result.set("asset", (Parcelable) Parcelable.class.cast(asset));
      } else if (Serializable.class.isAssignableFrom(Asset.class)) {
        __result.set("asset", (Serializable) Serializable.class.cast(asset));
      } else {
        throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("asset", null);
    }
    if (arguments.containsKey("contact_full_name")) {
      String contactFullName = (String) arguments.get("contact_full_name");
      __result.set("contact_full_name", contactFullName);
    } else {
      __result.set("contact_full_name", null);
    }
    // No default: a missing requestMode is left out of the handle, and fromSavedStateHandle would
    // then reject it.
    if (arguments.containsKey("requestMode")) {
      RequestMode requestMode = (RequestMode) arguments.get("requestMode");
      if (Parcelable.class.isAssignableFrom(RequestMode.class) || requestMode == null) {
        __result.set("requestMode", (Parcelable) Parcelable.class.cast(requestMode));
      } else if (Serializable.class.isAssignableFrom(RequestMode.class)) {
        __result.set("requestMode", (Serializable) Serializable.class.cast(requestMode));
      } else {
        throw new UnsupportedOperationException(RequestMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal only when, for each of the nine keys in turn, both maps either hold or
   * lack the key and the values match by equals, with two nulls counting as a match.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderCreateFragmentArgs that = (OrderCreateFragmentArgs) object;
    // Presence is compared separately from value because a missing key and a key mapped to null
    // both read as null through the getter; without this check they would compare equal.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // A null-safe comparison: when this side is null, the other must be null too; otherwise
    // String.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
      return false;
    }
    if (getOrderStatusId() != null ? !getOrderStatusId().equals(that.getOrderStatusId()) : that.getOrderStatusId() != null) {
      return false;
    }
    if (arguments.containsKey("orderType") != that.arguments.containsKey("orderType")) {
      return false;
    }
    if (getOrderType() != null ? !getOrderType().equals(that.getOrderType()) : that.getOrderType() != null) {
      return false;
    }
    if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
      return false;
    }
    if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
      return false;
    }
    if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
      return false;
    }
    if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
      return false;
    }
    if (arguments.containsKey("channel_chat") != that.arguments.containsKey("channel_chat")) {
      return false;
    }
    if (getChannelChat() != null ? !getChannelChat().equals(that.getChannelChat()) : that.getChannelChat() != null) {
      return false;
    }
    // Asset equality relies on Asset.equals; if that type does not override it, two separately
    // unparcelled assets compare by identity.
    if (arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
      return false;
    }
    if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
      return false;
    }
    if (arguments.containsKey("contact_full_name") != that.arguments.containsKey("contact_full_name")) {
      return false;
    }
    if (getContactFullName() != null ? !getContactFullName().equals(that.getContactFullName()) : that.getContactFullName() != null) {
      return false;
    }
    if (arguments.containsKey("requestMode") != that.arguments.containsKey("requestMode")) {
      return false;
    }
    if (getRequestMode() != null ? !getRequestMode().equals(that.getRequestMode()) : that.getRequestMode() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the nine getter values in the same order as equals using the 31-multiplier scheme,
   * with null contributing 0; key presence is not included, so a missing key and a null value hash
   * the same, which stays consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a title whose hashCode is 97 gives 31 * 1 + 97 = 128; each later field
    // multiplies by 31 again, and the int result wraps on overflow without error.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
    result = 31 * result + (getOrderType() != null ? getOrderType().hashCode() : 0);
    result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
    result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
    result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
    result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
    result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
    result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
    return result;
  }

  /**
   * Prints values through the getters, so a missing key and a null value both show as null, and
   * the text uses the camelCase names rather than the map keys.
   */
  @Override
  public String toString() {
    return "OrderCreateFragmentArgs{"
        + "title=" + getTitle()
        + ", orderStatusId=" + getOrderStatusId()
        + ", orderType=" + getOrderType()
        + ", entityType=" + getEntityType()
        + ", contactId=" + getContactId()
        + ", channelChat=" + getChannelChat()
        + ", asset=" + getAsset()
        + ", contactFullName=" + getContactFullName()
        + ", requestMode=" + getRequestMode()
        + "}";
  }

  /**
   * Assembles an instance without a Bundle, either from scratch with the two required values or by
   * copying an existing instance so individual fields can be replaced.
   */
  public static final class Builder {
    /**
     * Separate from any built instance's map; build copies it, so the builder can keep being
     * changed and reused.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry including nulls, so a later build gives an instance equal to the original
     * until a setter is called.
     */
    public Builder(OrderCreateFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only title and requestMode are put here; the other seven keys stay absent until their
     * setters run, so their getters return null, while toBundle and toSavedStateHandle write
     * defaults or nulls for them.
     */
    @SuppressWarnings("unchecked")
    public Builder(String title, RequestMode requestMode) {
      // title is checked and stored before requestMode is checked, so a null requestMode throws
      // after title has already been put into this builder's map.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestMode", requestMode);
    }

    /**
     * Each call returns a new instance holding a copy of the current entries.
     */
    @NonNull
    public OrderCreateFragmentArgs build() {
      OrderCreateFragmentArgs result = new OrderCreateFragmentArgs(arguments);
      return result;
    }

    /**
     * The null check enforces at runtime what the annotation only declares, matching the non-null
     * rule the factories apply to title.
     */
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Nullable setters store null as an explicit entry, which makes the key present; for equals
     * this differs from never calling the setter.
     */
    @NonNull
    public Builder setOrderStatusId(@Nullable String orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * Rejects null so the map never holds a null orderType; the only way to get TO_CONTRACTOR is
     * to leave the key out.
     */
    @NonNull
    public Builder setOrderType(@NonNull OrderType orderType) {
      if (orderType == null) {
        throw new IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderType", orderType);
      return this;
    }

    @NonNull
    public Builder setEntityType(@NonNull CreateEntityType entityType) {
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
      return this;
    }

    @NonNull
    public Builder setContactId(@Nullable String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public Builder setChannelChat(@Nullable String channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    /**
     * Accepts null, the same as a missing or null asset in the Bundle.
     */
    @NonNull
    public Builder setAsset(@Nullable Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    @NonNull
    public Builder setContactFullName(@Nullable String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    /**
     * Replaces the required value while still refusing null, so an instance built from this
     * builder keeps a non-null requestMode.
     */
    @NonNull
    public Builder setRequestMode(@NonNull RequestMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestMode", requestMode);
      return this;
    }

    /**
     * Builder getters read the builder's own map, so they reflect setters called since
     * construction and return null for keys never set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }

    /**
     * On a builder created from title and requestMode, this returns null until setOrderType is
     * called, since no default is stored in the map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OrderType getOrderType() {
      return (OrderType) arguments.get("orderType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateEntityType getEntityType() {
      return (CreateEntityType) arguments.get("entityType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getChannelChat() {
      return (String) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Asset getAsset() {
      return (Asset) arguments.get("asset");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactFullName() {
      return (String) arguments.get("contact_full_name");
    }

    /**
     * Always non-null on a builder, because both constructors and setRequestMode refuse null and
     * the copy constructor takes it from an instance that already holds it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RequestMode getRequestMode() {
      return (RequestMode) arguments.get("requestMode");
    }
  }
}
