/*
 * Builds the navigation requests that the order details screen hands to the Navigation component.
 * Each static factory returns a NavDirections object that pairs a fixed action id from R.id with
 * the arguments that destination receives. The per-action classes keep their arguments in a
 * private map keyed by the exact Bundle key. A private constructor fills in the required values,
 * and chainable setters add the optional ones. getArguments copies that map into a Bundle at
 * navigation time, and equals, hashCode and toString all read through the same getters; the global
 * actions at the end simply forward to NavGraphDirections.
 */
package com.dortevel.android.presentation.ui.orders.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.entities.ui.TaskData;
import com.dortevel.android.domain.enums.orders.CreateEntityType;
import com.dortevel.android.domain.enums.orders.OrderType;
import com.dortevel.android.domain.enums.orders.RequestMode;
import com.dortevel.android.presentation.ui.tasks.TaskFlowPage;
import com.dortevel.specification.domain.entity.EntityType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static-only holder: the private constructor below blocks instances, so callers reach every
 * action through these factory methods.
 */
public class OrderDetailsFragmentDirections {
  private OrderDetailsFragmentDirections() {
  }

  /**
   * Takes the two arguments that the create-order destination cannot do without; the rest (order
   * type, entity type, contact, channel chat, asset, contact name, order status id) are optional
   * and are chained afterwards, e.g. actionNavOrderDetailsToNavOrderCreate(t,
   * m).setOrderType(x).setAsset(a). A null title or requestMode throws IllegalArgumentException
   * inside the constructor.
   */
  public static ActionNavOrderDetailsToNavOrderCreate actionNavOrderDetailsToNavOrderCreate(
      @NonNull String title, @NonNull RequestMode requestMode) {
    return new ActionNavOrderDetailsToNavOrderCreate(title, requestMode);
  }

  /**
   * Only the order id is carried; the int is boxed into the argument map and later written to the
   * Bundle with putInt.
   */
  public static ActionNavOrderDetailsToNavOrderAssignments actionNavOrderDetailsToNavOrderAssignments(
      int orderId) {
    return new ActionNavOrderDetailsToNavOrderAssignments(orderId);
  }

  /**
   * Parameter order is (orderStatusId, chatId); the chat id travels under the Bundle key
   * "chat_id", not "chatId".
   */
  public static ActionNavOrderDetailsToNavChat actionNavOrderDetailsToNavChat(int orderStatusId,
      int chatId) {
    return new ActionNavOrderDetailsToNavChat(orderStatusId, chatId);
  }

  /**
   * Both values are ints here, although the no-Google-account actions further down carry a
   * workspace id as a String.
   */
  public static ActionNavOrderDetailsToNavChats actionNavOrderDetailsToNavChats(int orderStatusId,
      int workspaceId) {
    return new ActionNavOrderDetailsToNavChats(orderStatusId, workspaceId);
  }

  /**
   * The entity type must be non-null; the constructor checks it after storing entityId.
   */
  public static ActionNavOrderDetailsToNavAssignments actionNavOrderDetailsToNavAssignments(
      int entityId, @NonNull EntityType.Type entityType) {
    return new ActionNavOrderDetailsToNavAssignments(entityId, entityType);
  }

  /**
   * Argument order is chat id, order status id, contractor flag, currency; currency is the only
   * one checked for null.
   */
  public static ActionNavOrderDetailsToNavOrdersTransactionJournal actionNavOrderDetailsToNavOrdersTransactionJournal(
      int chatId, int orderStatusId, boolean isContractor, @NonNull String currency) {
    return new ActionNavOrderDetailsToNavOrdersTransactionJournal(chatId, orderStatusId, isContractor, currency);
  }

  /**
   * The action id for this route is R.id.action_to_nav_orders_work_log, so nothing in it ties it
   * to the order details screen.
   */
  public static ActionToNavOrdersWorkLog actionToNavOrdersWorkLog(int orderStatusId) {
    return new ActionToNavOrdersWorkLog(orderStatusId);
  }

  /**
   * Uses a local action id; navGlobalToNavNoGoogleAccountStorage below takes the same three
   * Strings but routes through a global action in NavGraphDirections.
   */
  public static ActionNavOrderDetailsToNavNoGoogleAccount actionNavOrderDetailsToNavNoGoogleAccount(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return new ActionNavOrderDetailsToNavNoGoogleAccount(workspaceId, fileId, fileName);
  }

  /**
   * No required arguments, so every field of the returned object is filled only through its
   * setters, and getArguments supplies defaults for the ones left unset.
   */
  public static ActionNavOrderDetailsToNavTasks actionNavOrderDetailsToNavTasks() {
    return new ActionNavOrderDetailsToNavTasks();
  }

  /**
   * The task data object must be non-null; it goes into the Bundle as a Parcelable or a
   * Serializable depending on what its class implements.
   */
  public static ActionNavOrderDetailsToNavTaskCreate actionNavOrderDetailsToNavTaskCreate(
      @NonNull TaskData taskData) {
    return new ActionNavOrderDetailsToNavTaskCreate(taskData);
  }

  /**
   * Parameter order is (chatId, orderStatusId), the reverse of actionNavOrderDetailsToNavChat.
   */
  public static ActionNavOrderDetailsToNavOrderHistory actionNavOrderDetailsToNavOrderHistory(
      int chatId, int orderStatusId) {
    return new ActionNavOrderDetailsToNavOrderHistory(chatId, orderStatusId);
  }

  /**
   * All three ids are ints, and the order status id is stored under "order_status_id", unlike the
   * camel-case key that the other actions use.
   */
  public static ActionNavOrderDetailsToNavChatChooser actionNavOrderDetailsToNavChatChooser(
      int orderStatusId, int chatId, int orderStatusContactId) {
    return new ActionNavOrderDetailsToNavChatChooser(orderStatusId, chatId, orderStatusContactId);
  }

  /**
   * Takes no arguments; the subtitle is optional and falls back to a string resource id when it is
   * not set.
   */
  public static ActionNavOrderDetailsToNavVerifyCompany actionNavOrderDetailsToNavVerifyCompany() {
    return new ActionNavOrderDetailsToNavVerifyCompany();
  }

  /**
   * Needs no arguments, so a plain ActionOnlyNavDirections is enough, and its Bundle is empty.
   */
  public static NavDirections actionNavOrderDetailsToNavOrders() {
    return new ActionOnlyNavDirections(R.id.action_nav_order_details_to_nav_orders);
  }

  /**
   * Carries three int ids; here the chat id uses the key "chatId", not the "chat_id" of the other
   * chat-related actions.
   */
  public static ActionNavOrderDetailsToNavOrderAttachments actionNavOrderDetailsToNavOrderAttachments(
      int orderId, int chatId, int orderStatusId) {
    return new ActionNavOrderDetailsToNavOrderAttachments(orderId, chatId, orderStatusId);
  }

  /**
   * This and the following methods expose the graph-wide global actions from this screen's
   * directions class by delegating unchanged to NavGraphDirections.
   */
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  /**
   * Returns the concrete NavGraphDirections type rather than NavDirections, so that class's own
   * members stay reachable to the caller.
   */
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * Same three non-null Strings as actionNavOrderDetailsToNavNoGoogleAccount, but forwarded to the
   * global action in NavGraphDirections.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Directions to the create-order destination. Two arguments are set at construction and seven
   * are optional; getArguments fills default values for several of the optional ones.
   */
  public static class ActionNavOrderDetailsToNavOrderCreate implements NavDirections {
    /**
     * Raw map from Bundle key to boxed argument value, shared by every setter, getter,
     * getArguments, equals and hashCode. The key strings must stay identical across all of these
     * methods, because each one looks up its value by key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked before it is stored, so a null title throws before anything is
     * written. A null requestMode throws after title is stored, but the half-built object never
     * escapes the constructor.
     */
    private ActionNavOrderDetailsToNavOrderCreate(@NonNull String title,
        @NonNull RequestMode requestMode) {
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
     * Overwrites the title that the constructor stored; a null title is rejected here just as it
     * is at construction.
     */
    public ActionNavOrderDetailsToNavOrderCreate setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * A null is stored as a real map entry, so containsKey becomes true. getArguments writes null
     * for this key whether it was set to null or never set.
     */
    public ActionNavOrderDetailsToNavOrderCreate setOrderStatusId(
        @Nullable String orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * Once stored, this value replaces the TO_CONTRACTOR default that getArguments otherwise
     * writes.
     */
    public ActionNavOrderDetailsToNavOrderCreate setOrderType(@NonNull OrderType orderType) {
      if (orderType == null) {
        throw new IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderType", orderType);
      return this;
    }

    /**
     * Overrides the CreateEntityType.Order default that getArguments writes when this key is
     * absent.
     */
    public ActionNavOrderDetailsToNavOrderCreate setEntityType(
        @NonNull CreateEntityType entityType) {
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
      return this;
    }

    /**
     * Stored under the snake-case key "contact_id"; getContactId and getArguments read that same
     * key.
     */
    public ActionNavOrderDetailsToNavOrderCreate setContactId(@Nullable String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    /**
     * Nullable; an absent value and a stored null both become a null "channel_chat" entry in the
     * Bundle.
     */
    public ActionNavOrderDetailsToNavOrderCreate setChannelChat(@Nullable String channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    /**
     * Stores the asset object itself; how it is written into the Bundle depends on whether Asset
     * implements Parcelable or Serializable, which getArguments decides.
     */
    @SuppressWarnings("unchecked")
    public ActionNavOrderDetailsToNavOrderCreate setAsset(@Nullable Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    public ActionNavOrderDetailsToNavOrderCreate setContactFullName(
        @Nullable String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    /**
     * Replaces the request mode given at construction; null is rejected, so the key always holds a
     * non-null value.
     */
    public ActionNavOrderDetailsToNavOrderCreate setRequestMode(
        @NonNull RequestMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestMode", requestMode);
      return this;
    }

    /**
     * The action id is constant for this class and also feeds into equals, hashCode and toString.
     */
    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_order_create;
    }

    /**
     * Copies the map into a new Bundle on each call, so changes made later through setters do not
     * reach Bundles already returned. Absent optional Strings and the asset are written as
     * explicit nulls, and absent enum-like values get fixed defaults, so the destination always
     * finds those keys.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The title is always present because the constructor stores it, so there is no else branch.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      } else {
        __result.putString("orderStatusId", null);
      }
      // The type checks run at runtime for each call. Parcelable classes, and any null value, go
      // through putParcelable; other Serializable classes go through putSerializable. A class that
      // is neither throws UnsupportedOperationException here, at navigation time, not when the
      // setter ran.
      if (arguments.containsKey("orderType")) {
        OrderType orderType = (OrderType) arguments.get("orderType");
        if (Parcelable.class.isAssignableFrom(OrderType.class) || orderType == null) {
          __result.putParcelable("orderType", (Parcelable) Parcelable.class.cast(orderType));
        } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
          __result.putSerializable("orderType", (Serializable) Serializable.class.cast(orderType));
        } else {
          throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used only in the Bundle; getOrderType reads just the map and does not return
        // this value.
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
        // Default entity type written when setEntityType was never called.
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
      // Same Parcelable-or-Serializable choice as for orderType, but with no default value: an
      // absent asset becomes a null entry further down.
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
        __result.putSerializable("asset", null);
      }
      if (arguments.containsKey("contact_full_name")) {
        String contactFullName = (String) arguments.get("contact_full_name");
        __result.putString("contact_full_name", contactFullName);
      } else {
        __result.putString("contact_full_name", null);
      }
      // Written only when present, with no default; the constructor and setRequestMode both
      // guarantee that it is present.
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
     * Getters read the map directly and cast to the declared type; a key that was never set yields
     * null, whatever the nullability annotation says.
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
     * Returns only what setOrderType stored; the TO_CONTRACTOR fallback exists only in
     * getArguments.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public RequestMode getRequestMode() {
      return (RequestMode) arguments.get("requestMode");
    }

    /**
     * Two instances are equal when they are the same class, have the same set of keys present,
     * hold equal values for each key, and share the action id. Checking presence first keeps
     * "never set" apart from "set to null" for the nullable keys.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOrderDetailsToNavOrderCreate that = (ActionNavOrderDetailsToNavOrderCreate) object;
      // Key presence is compared before the value, because a getter returns null both for a
      // missing key and for a stored null.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-safe value comparison: both null counts as equal; otherwise the value's own equals
      // decides.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the 31-multiplier fold over the getter values, with null contributing 0, and then adds
     * the action id; int overflow just wraps. It ignores key presence, so an unset key and a
     * stored null hash the same, which equals still tells apart.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      result = 31 * result + (getOrderType() != null ? getOrderType().hashCode() : 0);
      result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds the text through the getters, so unset or null values print as "null".
      return "ActionNavOrderDetailsToNavOrderCreate(actionId=" + getActionId() + "){"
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
  }

  /**
   * Directions to the order assignments destination, carrying a single int order id that is always
   * present.
   */
  public static class ActionNavOrderDetailsToNavOrderAssignments implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The int is autoboxed to Integer in the map; getOrderId unboxes it again with a cast.
     */
    private ActionNavOrderDetailsToNavOrderAssignments(int orderId) {
      this.arguments.put("orderId", orderId);
    }

    /**
     * Replaces the constructor's order id; the key therefore never goes missing.
     */
    public ActionNavOrderDetailsToNavOrderAssignments setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_order_assignments;
    }

    /**
     * The constructor always sets orderId, so the Bundle always holds it as an int.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      return __result;
    }

    /**
     * Unboxes from Object; this works because the constructor guarantees the key. With the entry
     * missing, the unboxing cast would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    /**
     * Same scheme as the other actions: key presence, then the primitive value compared with !=,
     * then the action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOrderDetailsToNavOrderAssignments that = (ActionNavOrderDetailsToNavOrderAssignments) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != that.getOrderId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with orderId 5: result = 31*1 + 5 = 36, then 36*31 + actionId = 1116 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getOrderId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavOrderAssignments(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + "}";
    }
  }

  /**
   * Directions to a single chat; carries the order status id and the chat id as ints.
   */
  public static class ActionNavOrderDetailsToNavChat implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The two keys differ in style: "orderStatusId" in camel case and "chat_id" in snake case.
     * Getters, getArguments and equals all rely on exactly these strings.
     */
    private ActionNavOrderDetailsToNavChat(int orderStatusId, int chatId) {
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("chat_id", chatId);
    }

    public ActionNavOrderDetailsToNavChat setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    public ActionNavOrderDetailsToNavChat setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_chat;
    }

    /**
     * Both keys are set in the constructor, so the Bundle always gets two int entries.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderStatusId")) {
        int orderStatusId = (int) arguments.get("orderStatusId");
        __result.putInt("orderStatusId", orderStatusId);
      }
      if (arguments.containsKey("chat_id")) {
        int chatId = (int) arguments.get("chat_id");
        __result.putInt("chat_id", chatId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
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
      ActionNavOrderDetailsToNavChat that = (ActionNavOrderDetailsToNavChat) object;
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with orderStatusId 7 and chatId 9: 31 + 7 = 38, 38*31 + 9 = 1187, then 1187*31 +
     * actionId = 36797 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getChatId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavChat(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + ", chatId=" + getChatId()
          + "}";
    }
  }

  /**
   * Directions to the chats list, carrying the order status id and a numeric workspace id.
   */
  public static class ActionNavOrderDetailsToNavChats implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both ints are stored at once, so neither getter can hit a missing key.
     */
    private ActionNavOrderDetailsToNavChats(int orderStatusId, int workspaceId) {
      this.arguments.put("orderStatusId", orderStatusId);
      this.arguments.put("workspaceId", workspaceId);
    }

    public ActionNavOrderDetailsToNavChats setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    public ActionNavOrderDetailsToNavChats setWorkspaceId(int workspaceId) {
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_chats;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspaceId");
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
      ActionNavOrderDetailsToNavChats that = (ActionNavOrderDetailsToNavChats) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds orderStatusId, then workspaceId, then the action id with the factor 31. Swapping the
     * two ids usually changes the hash, since the first value is multiplied by 31 one more time.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getWorkspaceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavChats(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + ", workspaceId=" + getWorkspaceId()
          + "}";
    }
  }

  /**
   * Directions to the generic assignments destination, keyed by an int entity id and a non-null
   * EntityType.Type.
   */
  public static class ActionNavOrderDetailsToNavAssignments implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * entityId is stored before the null check on entityType, so a null type throws with the id
     * already in the map; the object is never returned in that case.
     */
    private ActionNavOrderDetailsToNavAssignments(int entityId,
        @NonNull EntityType.Type entityType) {
      this.arguments.put("entityId", entityId);
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
    }

    public ActionNavOrderDetailsToNavAssignments setEntityId(int entityId) {
      this.arguments.put("entityId", entityId);
      return this;
    }

    /**
     * Rejects null so that getArguments and getEntityType always see a stored type.
     */
    public ActionNavOrderDetailsToNavAssignments setEntityType(
        @NonNull EntityType.Type entityType) {
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_assignments;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entityId")) {
        int entityId = (int) arguments.get("entityId");
        __result.putInt("entityId", entityId);
      }
      // Uses the same runtime Parcelable-or-Serializable choice as the create-order action.
      // Without a default, the key is written only because the constructor always sets it.
      if (arguments.containsKey("entityType")) {
        EntityType.Type entityType = (EntityType.Type) arguments.get("entityType");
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

    @SuppressWarnings("unchecked")
    public int getEntityId() {
      return (int) arguments.get("entityId");
    }

    /**
     * Cast back from the raw map; it is non-null only because the constructor and setter refuse
     * null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public EntityType.Type getEntityType() {
      return (EntityType.Type) arguments.get("entityType");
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
      ActionNavOrderDetailsToNavAssignments that = (ActionNavOrderDetailsToNavAssignments) object;
      if (arguments.containsKey("entityId") != that.arguments.containsKey("entityId")) {
        return false;
      }
      if (getEntityId() != that.getEntityId()) {
        return false;
      }
      if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
        return false;
      }
      if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the entity id, then the type's hashCode (0 if null), then the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getEntityId();
      result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavAssignments(actionId=" + getActionId() + "){"
          + "entityId=" + getEntityId()
          + ", entityType=" + getEntityType()
          + "}";
    }
  }

  /**
   * Directions to the work log, carrying one int order status id under the key "orderStatusId".
   */
  public static class ActionToNavOrdersWorkLog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToNavOrdersWorkLog(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
    }

    public ActionToNavOrdersWorkLog setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @Override
    public int getActionId() {
      // The action id comes from R.id.action_to_nav_orders_work_log, and equals and hashCode
      // depend on it.
      return R.id.action_to_nav_orders_work_log;
    }

    /**
     * Single int entry, always present because the constructor sets it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderStatusId")) {
        int orderStatusId = (int) arguments.get("orderStatusId");
        __result.putInt("orderStatusId", orderStatusId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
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
      ActionToNavOrdersWorkLog that = (ActionToNavOrdersWorkLog) object;
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with orderStatusId 4: 31 + 4 = 35, then 35*31 + actionId = 1085 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToNavOrdersWorkLog(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + "}";
    }
  }

  /**
   * Directions to the transaction journal, carrying two int ids, a boolean flag and a non-null
   * currency String.
   */
  public static class ActionNavOrderDetailsToNavOrdersTransactionJournal implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The ints and the boolean are autoboxed into the map; only currency can be null at the call
     * site, and it is checked right before being stored.
     */
    private ActionNavOrderDetailsToNavOrdersTransactionJournal(int chatId, int orderStatusId,
        boolean isContractor, @NonNull String currency) {
      this.arguments.put("chat_id", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
      // Stored under "is_contractor", so getIsContractor and getArguments must use this exact key.
      this.arguments.put("is_contractor", isContractor);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
    }

    public ActionNavOrderDetailsToNavOrdersTransactionJournal setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    public ActionNavOrderDetailsToNavOrdersTransactionJournal setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * Replaces the flag; the map keeps a boxed Boolean that getIsContractor unboxes.
     */
    public ActionNavOrderDetailsToNavOrdersTransactionJournal setIsContractor(
        boolean isContractor) {
      this.arguments.put("is_contractor", isContractor);
      return this;
    }

    /**
     * Null is refused so that getArguments always writes a String value for "currency".
     */
    public ActionNavOrderDetailsToNavOrdersTransactionJournal setCurrency(
        @NonNull String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_orders_transaction_journal;
    }

    /**
     * Writes four entries: two ints, a boolean and a String, all guaranteed present by the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chat_id")) {
        int chatId = (int) arguments.get("chat_id");
        __result.putInt("chat_id", chatId);
      }
      if (arguments.containsKey("orderStatusId")) {
        int orderStatusId = (int) arguments.get("orderStatusId");
        __result.putInt("orderStatusId", orderStatusId);
      }
      if (arguments.containsKey("is_contractor")) {
        boolean isContractor = (boolean) arguments.get("is_contractor");
        __result.putBoolean("is_contractor", isContractor);
      }
      if (arguments.containsKey("currency")) {
        String currency = (String) arguments.get("currency");
        __result.putString("currency", currency);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    /**
     * Unboxes a Boolean from the map; this cannot throw because the constructor always stores the
     * key.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsContractor() {
      return (boolean) arguments.get("is_contractor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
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
      ActionNavOrderDetailsToNavOrdersTransactionJournal that = (ActionNavOrderDetailsToNavOrdersTransactionJournal) object;
      if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (arguments.containsKey("is_contractor") != that.arguments.containsKey("is_contractor")) {
        return false;
      }
      if (getIsContractor() != that.getIsContractor()) {
        return false;
      }
      if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
        return false;
      }
      if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with chatId 2, orderStatusId 3, isContractor true and currency hash h: 31 + 2 = 33,
     * 33*31 + 3 = 1026, 1026*31 + 1 = 31807, 31807*31 + h = 986017 + h, and the result is then
     * multiplied by 31 and the action id is added.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getChatId();
      result = 31 * result + getOrderStatusId();
      // The boolean is folded in as 1 for true and 0 for false.
      result = 31 * result + (getIsContractor() ? 1 : 0);
      result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavOrdersTransactionJournal(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", orderStatusId=" + getOrderStatusId()
          + ", isContractor=" + getIsContractor()
          + ", currency=" + getCurrency()
          + "}";
    }
  }

  /**
   * Directions to the screen shown when no Google account is available, carrying a workspace id, a
   * file id and a file name, all as non-null Strings.
   */
  public static class ActionNavOrderDetailsToNavNoGoogleAccount implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each String is checked in turn before it is stored, so the first null argument decides which
     * message is thrown.
     */
    private ActionNavOrderDetailsToNavNoGoogleAccount(@NonNull String workspaceId,
        @NonNull String fileId, @NonNull String fileName) {
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileName", fileName);
    }

    /**
     * Each of the three setters refuses null, which keeps all three keys non-null for
     * getArguments.
     */
    public ActionNavOrderDetailsToNavNoGoogleAccount setWorkspaceId(
        @NonNull String workspaceId) {
      if (workspaceId == null) {
        throw new IllegalArgumentException("Argument \"workspaceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workspaceId", workspaceId);
      return this;
    }

    public ActionNavOrderDetailsToNavNoGoogleAccount setFileId(@NonNull String fileId) {
      if (fileId == null) {
        throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileId", fileId);
      return this;
    }

    public ActionNavOrderDetailsToNavNoGoogleAccount setFileName(@NonNull String fileName) {
      if (fileName == null) {
        throw new IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileName", fileName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_no_google_account;
    }

    /**
     * Writes the three Strings with putString; no defaults are needed, since all three come from
     * the constructor.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workspaceId")) {
        String workspaceId = (String) arguments.get("workspaceId");
        __result.putString("workspaceId", workspaceId);
      }
      if (arguments.containsKey("fileId")) {
        String fileId = (String) arguments.get("fileId");
        __result.putString("fileId", fileId);
      }
      if (arguments.containsKey("fileName")) {
        String fileName = (String) arguments.get("fileName");
        __result.putString("fileName", fileName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkspaceId() {
      return (String) arguments.get("workspaceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileId() {
      return (String) arguments.get("fileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileName() {
      return (String) arguments.get("fileName");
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
      ActionNavOrderDetailsToNavNoGoogleAccount that = (ActionNavOrderDetailsToNavNoGoogleAccount) object;
      if (arguments.containsKey("workspaceId") != that.arguments.containsKey("workspaceId")) {
        return false;
      }
      if (getWorkspaceId() != null ? !getWorkspaceId().equals(that.getWorkspaceId()) : that.getWorkspaceId() != null) {
        return false;
      }
      if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
        return false;
      }
      if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
        return false;
      }
      if (arguments.containsKey("fileName") != that.arguments.containsKey("fileName")) {
        return false;
      }
      if (getFileName() != null ? !getFileName().equals(that.getFileName()) : that.getFileName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the three String hashes in the order workspaceId, fileId, fileName, and then the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getWorkspaceId() != null ? getWorkspaceId().hashCode() : 0);
      result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
      result = 31 * result + (getFileName() != null ? getFileName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavNoGoogleAccount(actionId=" + getActionId() + "){"
          + "workspaceId=" + getWorkspaceId()
          + ", fileId=" + getFileId()
          + ", fileName=" + getFileName()
          + "}";
    }
  }

  /**
   * Directions to the task flow. Nothing is required at construction: four nullable Strings and a
   * page can be set, and getArguments writes nulls or a default page for whatever is missing.
   */
  public static class ActionNavOrderDetailsToNavTasks implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; until a setter runs, every getter returns null.
     */
    private ActionNavOrderDetailsToNavTasks() {
    }

    /**
     * Nullable; storing null still creates the key, and that matters to equals but not to
     * getArguments.
     */
    public ActionNavOrderDetailsToNavTasks setExpired(@Nullable String expired) {
      this.arguments.put("expired", expired);
      return this;
    }

    public ActionNavOrderDetailsToNavTasks setOrderStatusTitle(@Nullable String orderStatusTitle) {
      this.arguments.put("orderStatusTitle", orderStatusTitle);
      return this;
    }

    public ActionNavOrderDetailsToNavTasks setOrderStatusIcon(@Nullable String orderStatusIcon) {
      this.arguments.put("orderStatusIcon", orderStatusIcon);
      return this;
    }

    /**
     * Here the order status id is a nullable String, unlike the int order status ids of the other
     * actions in this file.
     */
    public ActionNavOrderDetailsToNavTasks setOrderStatusId(@Nullable String orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * The only checked setter in this class; a null page is refused, so when the key exists its
     * value is non-null.
     */
    public ActionNavOrderDetailsToNavTasks setPage(@NonNull TaskFlowPage page) {
      if (page == null) {
        throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("page", page);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_tasks;
    }

    /**
     * Every one of the five keys always ends up in the Bundle: the four Strings as a value or
     * null, and the page as the stored value or TASKS.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // Chooses putParcelable or putSerializable from TaskFlowPage's runtime type; the null case
      // cannot occur here because setPage refuses null.
      if (arguments.containsKey("page")) {
        TaskFlowPage page = (TaskFlowPage) arguments.get("page");
        if (Parcelable.class.isAssignableFrom(TaskFlowPage.class) || page == null) {
          __result.putParcelable("page", (Parcelable) Parcelable.class.cast(page));
        } else if (Serializable.class.isAssignableFrom(TaskFlowPage.class)) {
          __result.putSerializable("page", (Serializable) Serializable.class.cast(page));
        } else {
          throw new UnsupportedOperationException(TaskFlowPage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default page written only to the Bundle; getPage does not see it.
        __result.putSerializable("page", TaskFlowPage.TASKS);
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

    /**
     * Reads only what setPage stored; the TASKS default is applied in getArguments alone.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public TaskFlowPage getPage() {
      return (TaskFlowPage) arguments.get("page");
    }

    /**
     * Compares each of the five keys for presence and then for null-safe value equality, in
     * declaration order, before the action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOrderDetailsToNavTasks that = (ActionNavOrderDetailsToNavTasks) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The four nullable Strings and the page each contribute their hashCode, or 0 when absent,
     * before the action id is added.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExpired() != null ? getExpired().hashCode() : 0);
      result = 31 * result + (getOrderStatusTitle() != null ? getOrderStatusTitle().hashCode() : 0);
      result = 31 * result + (getOrderStatusIcon() != null ? getOrderStatusIcon().hashCode() : 0);
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavTasks(actionId=" + getActionId() + "){"
          + "expired=" + getExpired()
          + ", orderStatusTitle=" + getOrderStatusTitle()
          + ", orderStatusIcon=" + getOrderStatusIcon()
          + ", orderStatusId=" + getOrderStatusId()
          + ", page=" + getPage()
          + "}";
    }
  }

  /**
   * Directions to task creation, carrying one non-null TaskData.
   */
  public static class ActionNavOrderDetailsToNavTaskCreate implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Refuses null before storing, so the key is always present with a non-null value.
     */
    private ActionNavOrderDetailsToNavTaskCreate(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    public ActionNavOrderDetailsToNavTaskCreate setTaskData(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_task_create;
    }

    /**
     * Writes the one TaskData entry, choosing the Bundle method from TaskData's runtime type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        // Parcelable is checked first, so a class that implements both interfaces goes through
        // putParcelable. If TaskData implements neither, this throws when the navigation is
        // performed.
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __result.putParcelable("taskData", (Parcelable) Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __result.putSerializable("taskData", (Serializable) Serializable.class.cast(taskData));
        } else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskData getTaskData() {
      return (TaskData) arguments.get("taskData");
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
      ActionNavOrderDetailsToNavTaskCreate that = (ActionNavOrderDetailsToNavTaskCreate) object;
      if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
        return false;
      }
      if (getTaskData() != null ? !getTaskData().equals(that.getTaskData()) : that.getTaskData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with taskData hash t: 31 + t, then (31 + t)*31 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavTaskCreate(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + "}";
    }
  }

  /**
   * Directions to the order history, carrying the chat id and the order status id as ints.
   */
  public static class ActionNavOrderDetailsToNavOrderHistory implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Chat id comes first here, which is the reverse of the chat action, although the Bundle keys
     * are the same "chat_id" and "orderStatusId".
     */
    private ActionNavOrderDetailsToNavOrderHistory(int chatId, int orderStatusId) {
      this.arguments.put("chat_id", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
    }

    public ActionNavOrderDetailsToNavOrderHistory setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    public ActionNavOrderDetailsToNavOrderHistory setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_order_history;
    }

    /**
     * Both int entries are always written, because the constructor stores both keys.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("chat_id")) {
        int chatId = (int) arguments.get("chat_id");
        __result.putInt("chat_id", chatId);
      }
      if (arguments.containsKey("orderStatusId")) {
        int orderStatusId = (int) arguments.get("orderStatusId");
        __result.putInt("orderStatusId", orderStatusId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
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
      ActionNavOrderDetailsToNavOrderHistory that = (ActionNavOrderDetailsToNavOrderHistory) object;
      if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with chatId 1 and orderStatusId 2: 31 + 1 = 32, 32*31 + 2 = 994, then 994*31 +
     * actionId = 30814 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getChatId();
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavOrderHistory(actionId=" + getActionId() + "){"
          + "chatId=" + getChatId()
          + ", orderStatusId=" + getOrderStatusId()
          + "}";
    }
  }

  /**
   * Directions to the chat chooser, carrying the order status id, the chat id and an order status
   * contact id, all as ints under snake-case keys.
   */
  public static class ActionNavOrderDetailsToNavChatChooser implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavOrderDetailsToNavChatChooser(int orderStatusId, int chatId,
        int orderStatusContactId) {
      // These keys are "order_status_id" and "order_status_contact_id"; a destination that reads
      // the camel-case "orderStatusId" used by the other actions would not find them.
      this.arguments.put("order_status_id", orderStatusId);
      this.arguments.put("chat_id", chatId);
      this.arguments.put("order_status_contact_id", orderStatusContactId);
    }

    public ActionNavOrderDetailsToNavChatChooser setOrderStatusId(int orderStatusId) {
      this.arguments.put("order_status_id", orderStatusId);
      return this;
    }

    public ActionNavOrderDetailsToNavChatChooser setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    /**
     * Replaces the contact id; as with the other int setters, no range or sign check is made.
     */
    public ActionNavOrderDetailsToNavChatChooser setOrderStatusContactId(
        int orderStatusContactId) {
      this.arguments.put("order_status_contact_id", orderStatusContactId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_chat_chooser;
    }

    /**
     * Writes all three ints under the same snake-case keys that the constructor used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order_status_id")) {
        int orderStatusId = (int) arguments.get("order_status_id");
        __result.putInt("order_status_id", orderStatusId);
      }
      if (arguments.containsKey("chat_id")) {
        int chatId = (int) arguments.get("chat_id");
        __result.putInt("chat_id", chatId);
      }
      if (arguments.containsKey("order_status_contact_id")) {
        int orderStatusContactId = (int) arguments.get("order_status_contact_id");
        __result.putInt("order_status_contact_id", orderStatusContactId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("order_status_id");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusContactId() {
      return (int) arguments.get("order_status_contact_id");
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
      ActionNavOrderDetailsToNavChatChooser that = (ActionNavOrderDetailsToNavChatChooser) object;
      if (arguments.containsKey("order_status_id") != that.arguments.containsKey("order_status_id")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("order_status_contact_id") != that.arguments.containsKey("order_status_contact_id")) {
        return false;
      }
      if (getOrderStatusContactId() != that.getOrderStatusContactId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with ids 1, 2 and 3: 31 + 1 = 32, 32*31 + 2 = 994, 994*31 + 3 = 30817, then 30817*31
     * + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getChatId();
      result = 31 * result + getOrderStatusContactId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavChatChooser(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + ", chatId=" + getChatId()
          + ", orderStatusContactId=" + getOrderStatusContactId()
          + "}";
    }
  }

  /**
   * Directions to company verification, with one optional int subtitle that is a string resource
   * id.
   */
  public static class ActionNavOrderDetailsToNavVerifyCompany implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; the subtitle default is supplied by getSubTitle and getArguments, not
     * stored.
     */
    private ActionNavOrderDetailsToNavVerifyCompany() {
    }

    /**
     * Stores any int, which is meant to be a string resource id; no check is made that it names a
     * real string.
     */
    public ActionNavOrderDetailsToNavVerifyCompany setSubTitle(int subTitle) {
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_verify_company;
    }

    /**
     * The Bundle always holds "sub_title": either the stored id or
     * R.string.lbl_verify_your_company_subtitle.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sub_title")) {
        int subTitle = (int) arguments.get("sub_title");
        __result.putInt("sub_title", subTitle);
      } else {
        __result.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
      }
      return __result;
    }

    /**
     * Unlike the other getters, this one applies the default itself, so it never unboxes a missing
     * entry and never throws for an unset subtitle.
     */
    @SuppressWarnings("unchecked")
    public int getSubTitle() {
      if (!arguments.containsKey("sub_title")) {
        return R.string.lbl_verify_your_company_subtitle;
      }
      return (int) arguments.get("sub_title");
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
      ActionNavOrderDetailsToNavVerifyCompany that = (ActionNavOrderDetailsToNavVerifyCompany) object;
      // Because presence is compared first, an instance that never set the subtitle is not equal
      // to one that explicitly set the default id, although both getters return the same value.
      if (arguments.containsKey("sub_title") != that.arguments.containsKey("sub_title")) {
        return false;
      }
      if (getSubTitle() != that.getSubTitle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses getSubTitle, so an unset subtitle and one explicitly set to the default id hash the
     * same, which is consistent with equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getSubTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavVerifyCompany(actionId=" + getActionId() + "){"
          + "subTitle=" + getSubTitle()
          + "}";
    }
  }

  /**
   * Directions to the order attachments, carrying the order id, the chat id and the order status
   * id as ints.
   */
  public static class ActionNavOrderDetailsToNavOrderAttachments implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * All three keys are camel case, including "chatId", so this destination's chat key differs
     * from the "chat_id" used by the chat, history and journal actions.
     */
    private ActionNavOrderDetailsToNavOrderAttachments(int orderId, int chatId, int orderStatusId) {
      this.arguments.put("orderId", orderId);
      this.arguments.put("chatId", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
    }

    public ActionNavOrderDetailsToNavOrderAttachments setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    public ActionNavOrderDetailsToNavOrderAttachments setChatId(int chatId) {
      this.arguments.put("chatId", chatId);
      return this;
    }

    public ActionNavOrderDetailsToNavOrderAttachments setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_nav_order_details_to_nav_order_attachments;
    }

    /**
     * Writes the three ints; each is present because the constructor stores all of them.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      if (arguments.containsKey("chatId")) {
        int chatId = (int) arguments.get("chatId");
        __result.putInt("chatId", chatId);
      }
      if (arguments.containsKey("orderStatusId")) {
        int orderStatusId = (int) arguments.get("orderStatusId");
        __result.putInt("orderStatusId", orderStatusId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chatId");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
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
      ActionNavOrderDetailsToNavOrderAttachments that = (ActionNavOrderDetailsToNavOrderAttachments) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != that.getOrderId()) {
        return false;
      }
      if (arguments.containsKey("chatId") != that.arguments.containsKey("chatId")) {
        return false;
      }
      if (getChatId() != that.getChatId()) {
        return false;
      }
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != that.getOrderStatusId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds orderId, chatId and orderStatusId in that order, then the action id; for example, ids
     * 1, 1 and 1 give 32, then 993, then 30784, then 30784*31 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getOrderId();
      result = 31 * result + getChatId();
      result = 31 * result + getOrderStatusId();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id followed by the three ids, read through the getters.
     */
    @Override
    public String toString() {
      return "ActionNavOrderDetailsToNavOrderAttachments(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", chatId=" + getChatId()
          + ", orderStatusId=" + getOrderStatusId()
          + "}";
    }
  }
}
