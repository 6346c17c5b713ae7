/*
 * Builds the navigation requests that start from the orders list: each static factory returns a
 * NavDirections value, which pairs a destination action id with a Bundle of arguments for one
 * move. Moves without arguments use ActionOnlyNavDirections, and the navGlobal moves are forwarded
 * to NavGraphDirections. Four nested classes carry arguments in a private map whose keys are
 * exactly the Bundle keys written out. A caller takes an object from a factory, optionally chains
 * setters on it, then hands it to navigation, which reads getActionId and getArguments. Required
 * arguments are null-checked in both constructors and setters, so their map entries never hold
 * null.
 */
package com.dortevel.android.presentation.ui.orders.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.enums.orders.CreateEntityType;
import com.dortevel.android.domain.enums.orders.OrderType;
import com.dortevel.android.domain.enums.orders.RequestMode;
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity;

import java.io.Serializable;
import java.util.HashMap;

public class OrdersFragmentDirections {
  /**
   * The constructor is private, so the class is only used through its static factories.
   */
  private OrdersFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just this action id and an empty argument Bundle, so nothing
   * can be attached to this move.
   */
  public static NavDirections actionNavOrdersToNavOrdersFilter() {
    return new ActionOnlyNavDirections(R.id.action_nav_orders_to_nav_orders_filter);
  }

  public static NavDirections openWorkspaceControllersScreen() {
    return new ActionOnlyNavDirections(R.id.open_workspace_controllers_screen);
  }

  /**
   * Takes no required arguments, so the returned object starts with an empty map; each of its four
   * arguments is optional and is written as null in the Bundle unless a setter supplies it.
   */
  public static OpenOrderCreateScreen openOrderCreateScreen() {
    return new OpenOrderCreateScreen();
  }

  /**
   * orderStatusId is required; passing null makes the constructor throw IllegalArgumentException,
   * so no object is returned.
   */
  public static OpenOrderDetailScreen openOrderDetailScreen(String orderStatusId) {
    return new OpenOrderDetailScreen(orderStatusId);
  }

  /**
   * Only title and requestMode are required here; the other seven arguments are added afterwards
   * through chained setters, or else getArguments falls back to its defaults for them.
   */
  public static OpenOrderLeadCreateScreen openOrderLeadCreateScreen(String title,
      RequestMode requestMode) {
    return new OpenOrderLeadCreateScreen(title, requestMode);
  }

  /**
   * All four arguments are required; the two ints cannot be null, and the constructor rejects a
   * null currency or orderKind.
   */
  public static OpenFeatureOrderCreateScreen openFeatureOrderCreateScreen(int workspaceId,
      String currency, OrderKindEntity orderKind, int currentUserId) {
    return new OpenFeatureOrderCreateScreen(workspaceId, currency, orderKind, currentUserId);
  }

  /**
   * Forwards to NavGraphDirections and returns its result unchanged; this and the following
   * navGlobal factories add no arguments of their own.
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
   * Declared with the concrete NavGraphDirections type instead of NavDirections, so the caller
   * gets that type back without a cast.
   */
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * No null check happens here; the three strings go straight through in the same order.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Carries four required arguments for the feature order-create action under snake_case keys,
   * which double as the Bundle keys.
   */
  public static class OpenFeatureOrderCreateScreen implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value; getArguments and equals test whether a key is
     * present, not only what value it holds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenFeatureOrderCreateScreen(int workspaceId, String currency, OrderKindEntity orderKind,
        int currentUserId) {
      // workspace_id is stored before currency is checked; if a later check throws, the
      // half-filled object is never returned, so this order has no effect outside the constructor.
      this.arguments.put("workspace_id", workspaceId);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      if (orderKind == null) {
        throw new IllegalArgumentException("Argument \"order_kind\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_kind", orderKind);
      this.arguments.put("current_user_id", currentUserId);
    }

    /**
     * Replaces the value the constructor stored; the int is boxed to Integer in the map and
     * unboxed again by getWorkspaceId.
     */
    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setWorkspaceId(int workspaceId) {
      this.arguments.put("workspace_id", workspaceId);
      return this;
    }

    /**
     * Keeps the constructor's non-null rule, so a setter cannot put null back into a required key.
     */
    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setCurrency(String currency) {
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    /**
     * Same non-null rule as setCurrency; order_kind stays non-null for the life of the object.
     */
    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setOrderKind(OrderKindEntity orderKind) {
      if (orderKind == null) {
        throw new IllegalArgumentException("Argument \"order_kind\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_kind", orderKind);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setCurrentUserId(int currentUserId) {
      this.arguments.put("current_user_id", currentUserId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made later change only Bundles built
      // after them, not ones already handed out.
      Bundle __result = new Bundle();
      // All four keys are always present because the constructor sets them, so each of these
      // branches is taken.
      if (arguments.containsKey("workspace_id")) {
        int workspaceId = (int) arguments.get("workspace_id");
        __result.putInt("workspace_id", workspaceId);
      }
      if (arguments.containsKey("currency")) {
        String currency = (String) arguments.get("currency");
        __result.putString("currency", currency);
      }
      if (arguments.containsKey("order_kind")) {
        OrderKindEntity orderKind = (OrderKindEntity) arguments.get("order_kind");
        // Picks putParcelable when OrderKindEntity implements Parcelable or the value is null,
        // else putSerializable when it implements Serializable, else throws; the test is on the
        // declared class, not the runtime object. Any Java enum falls into the Serializable
        // branch, since every enum implements Serializable.
        if (Parcelable.class.isAssignableFrom(OrderKindEntity.class) || orderKind == null) {
          __result.putParcelable("order_kind", Parcelable.class.cast(orderKind));
        } else if (Serializable.class.isAssignableFrom(OrderKindEntity.class)) {
          __result.putSerializable("order_kind", Serializable.class.cast(orderKind));
        } else {
          throw new UnsupportedOperationException(OrderKindEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("current_user_id")) {
        int currentUserId = (int) arguments.get("current_user_id");
        __result.putInt("current_user_id", currentUserId);
      }
      return __result;
    }

    /**
     * Unboxes the stored Integer; a missing key would make this throw NullPointerException, but
     * the constructor always stores one.
     */
    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      return (int) arguments.get("workspace_id");
    }

    @SuppressWarnings("unchecked")
    public String getCurrency() {
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    public OrderKindEntity getOrderKind() {
      return (OrderKindEntity) arguments.get("order_kind");
    }

    @SuppressWarnings("unchecked")
    public int getCurrentUserId() {
      return (int) arguments.get("current_user_id");
    }

    /**
     * Fixed for this class; equals and hashCode both include it.
     */
    @Override
    public int getActionId() {
      return R.id.open_feature_order_create_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // For each key, presence is compared first and then the value; ints are compared with != and
      // objects with equals, with two nulls counting as a match.
      if (this == object) {
          return true;
      }
      // Because getClass() is compared, an instance of a subclass never equals an instance of this
      // class, even with the same map.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenFeatureOrderCreateScreen that = (OpenFeatureOrderCreateScreen) object;
      if (arguments.containsKey("workspace_id") != that.arguments.containsKey("workspace_id")) {
        return false;
      }
      if (getWorkspaceId() != that.getWorkspaceId()) {
        return false;
      }
      if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
        return false;
      }
      if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
        return false;
      }
      if (arguments.containsKey("order_kind") != that.arguments.containsKey("order_kind")) {
        return false;
      }
      if (getOrderKind() != null ? !getOrderKind().equals(that.getOrderKind()) : that.getOrderKind() != null) {
        return false;
      }
      if (arguments.containsKey("current_user_id") != that.arguments.containsKey("current_user_id")) {
        return false;
      }
      if (getCurrentUserId() != that.getCurrentUserId()) {
        return false;
      }
      // getActionId returns a constant for the class, so once the getClass check has passed, this
      // comparison always passes too.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value into a polynomial with multiplier 31, starting from 1 and ending with the
      // action id; int overflow wraps silently. Key presence is not hashed, but objects that are
      // equal have equal values and so equal hashes.
      int result = 1;
      result = 31 * result + (getWorkspaceId());
      result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
      result = 31 * result + (getOrderKind() != null ? getOrderKind().hashCode() : 0);
      result = 31 * result + (getCurrentUserId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so it shows the map values and the action id rather than the
      // Bundle contents.
      return "OpenFeatureOrderCreateScreen(actionId=" + getActionId() + "){"
          + "workspaceId=" + getWorkspaceId()
          + ", currency=" + getCurrency()
          + ", orderKind=" + getOrderKind()
          + ", currentUserId=" + getCurrentUserId()
          + "}";
    }
  }

  /**
   * Carries one required string for the order-detail action, stored under the camelCase key
   * orderStatusId.
   */
  public static class OpenOrderDetailScreen implements NavDirections {
    /**
     * Holds at most the single orderStatusId entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenOrderDetailScreen(String orderStatusId) {
      // Rejecting null here means the map always holds a real string, so getArguments never writes
      // null for this key.
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
    }

    /**
     * Same non-null rule as the constructor; the new value replaces the old one in place.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderDetailScreen setOrderStatusId(String orderStatusId) {
      if (orderStatusId == null) {
        throw new IllegalArgumentException("Argument \"orderStatusId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Fresh Bundle per call; the if is always taken because the constructor always stores the
      // key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }

    @Override
    public int getActionId() {
      return R.id.open_order_detail_screen;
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
      OpenOrderDetailScreen that = (OpenOrderDetailScreen) object;
      // Both objects always hold the key, so in practice only the string value can make them
      // differ.
      if (arguments.containsKey("orderStatusId") != that.arguments.containsKey("orderStatusId")) {
        return false;
      }
      if (getOrderStatusId() != null ? !getOrderStatusId().equals(that.getOrderStatusId()) : that.getOrderStatusId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: for orderStatusId "a" (hash 97) the result is 31 * (31 * 1 + 97) + actionId =
      // 3968 + actionId, wrapping on overflow.
      int result = 1;
      result = 31 * result + (getOrderStatusId() != null ? getOrderStatusId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderDetailScreen(actionId=" + getActionId() + "){"
          + "orderStatusId=" + getOrderStatusId()
          + "}";
    }
  }

  /**
   * Carries two required and seven optional arguments for the lead-create action; unlike the
   * feature class, getArguments writes a value for every key except requestMode, using defaults
   * for keys never set.
   */
  public static class OpenOrderLeadCreateScreen implements NavDirections {
    /**
     * Starts with only title and requestMode; every other key is added only when its setter runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenOrderLeadCreateScreen(String title, RequestMode requestMode) {
      // title is stored before requestMode is checked; a null requestMode still throws, and the
      // object is discarded.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestMode", requestMode);
    }

    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Accepts null, unlike setTitle. Example: after setOrderStatusId(null) and on a fresh object,
     * both getters return null and both Bundles hold null, yet equals returns false because only
     * one map contains the key, while hashCode is the same.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setOrderStatusId(String orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    /**
     * Non-null only; leaving orderType unset is the one way to get the default TO_CONTRACTOR
     * written into the Bundle.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setOrderType(OrderType orderType) {
      if (orderType == null) {
        throw new IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderType", orderType);
      return this;
    }

    /**
     * Non-null only; when this is never called, getArguments writes CreateEntityType.Order
     * instead.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setEntityType(CreateEntityType entityType) {
      if (entityType == null) {
        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityType", entityType);
      return this;
    }

    /**
     * Optional and may be null; storing null ends up in the Bundle the same way as never calling
     * the setter.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setContactId(String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setChannelChat(String channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    /**
     * Optional; getArguments writes it with putParcelable or putSerializable depending on which
     * interface the Asset class implements, and a null asset goes through putParcelable.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setAsset(Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setContactFullName(String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    /**
     * Same non-null rule as the constructor, which keeps the requestMode branch in getArguments
     * free of a default.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderLeadCreateScreen setRequestMode(RequestMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requestMode", requestMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each optional key that is missing is still written, either as null or as a default, so the
      // receiver finds every key that the map could hold.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // Written explicitly as null when unset, so the Bundle always contains an orderStatusId key.
      if (arguments.containsKey("orderStatusId")) {
        String orderStatusId = (String) arguments.get("orderStatusId");
        __result.putString("orderStatusId", orderStatusId);
      } else {
        __result.putString("orderStatusId", null);
      }
      if (arguments.containsKey("orderType")) {
        OrderType orderType = (OrderType) arguments.get("orderType");
        // Same Parcelable-then-Serializable choice as for other object values; the test is on the
        // declared type OrderType.
        if (Parcelable.class.isAssignableFrom(OrderType.class) || orderType == null) {
          __result.putParcelable("orderType", Parcelable.class.cast(orderType));
        } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
          __result.putSerializable("orderType", Serializable.class.cast(orderType));
        } else {
          throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when unset: the Bundle gets TO_CONTRACTOR, but getOrderType() still returns null
        // because the map itself is not changed.
        __result.putSerializable("orderType", OrderType.TO_CONTRACTOR);
      }
      if (arguments.containsKey("entityType")) {
        CreateEntityType entityType = (CreateEntityType) arguments.get("entityType");
        if (Parcelable.class.isAssignableFrom(CreateEntityType.class) || entityType == null) {
          __result.putParcelable("entityType", Parcelable.class.cast(entityType));
        } else if (Serializable.class.isAssignableFrom(CreateEntityType.class)) {
          __result.putSerializable("entityType", Serializable.class.cast(entityType));
        } else {
          throw new UnsupportedOperationException(CreateEntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when unset is CreateEntityType.Order; as with orderType, the getter reports null
        // instead.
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
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __result.putParcelable("asset", Parcelable.class.cast(asset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("asset", Serializable.class.cast(asset));
        } else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset asset is written as a null Serializable, so the asset key exists in the Bundle
        // with a null value.
        __result.putSerializable("asset", null);
      }
      if (arguments.containsKey("contact_full_name")) {
        String contactFullName = (String) arguments.get("contact_full_name");
        __result.putString("contact_full_name", contactFullName);
      } else {
        __result.putString("contact_full_name", null);
      }
      // No else branch here, because the constructor always stores a non-null requestMode, so this
      // key is always present.
      if (arguments.containsKey("requestMode")) {
        RequestMode requestMode = (RequestMode) arguments.get("requestMode");
        if (Parcelable.class.isAssignableFrom(RequestMode.class) || requestMode == null) {
          __result.putParcelable("requestMode", Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(RequestMode.class)) {
          __result.putSerializable("requestMode", Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(RequestMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getOrderStatusId() {
      return (String) arguments.get("orderStatusId");
    }

    /**
     * Returns the map value, not the Bundle default: null when setOrderType was never called.
     */
    @SuppressWarnings("unchecked")
    public OrderType getOrderType() {
      return (OrderType) arguments.get("orderType");
    }

    /**
     * Returns null when setEntityType was never called, although the Bundle holds
     * CreateEntityType.Order.
     */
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
      // Returns the same reference that was stored; no copy is made here.
      return (Asset) arguments.get("asset");
    }

    @SuppressWarnings("unchecked")
    public String getContactFullName() {
      return (String) arguments.get("contact_full_name");
    }

    @SuppressWarnings("unchecked")
    public RequestMode getRequestMode() {
      // Never null, because the constructor and setRequestMode both reject null.
      return (RequestMode) arguments.get("requestMode");
    }

    @Override
    public int getActionId() {
      return R.id.open_order_lead_create_screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Compares presence and value for all nine keys, stopping at the first mismatch; the
      // defaults written by getArguments play no part.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderLeadCreateScreen that = (OpenOrderLeadCreateScreen) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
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

    @Override
    public int hashCode() {
      // Hashes the nine values in the same order that equals checks them, counting null as 0, then
      // adds the action id.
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
      // Shows the map values through the getters, so unset keys print as null even where
      // getArguments would write a default.
      return "OpenOrderLeadCreateScreen(actionId=" + getActionId() + "){"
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
   * Has no required arguments; its four optional values are written as null in the Bundle when
   * unset.
   */
  public static class OpenOrderCreateScreen implements NavDirections {
    /**
     * Starts empty; each setter call adds or replaces one key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from openOrderCreateScreen().
     */
    @SuppressWarnings("unchecked")
    private OpenOrderCreateScreen() {
    }

    /**
     * None of the four setters checks for null; storing null still adds the key, which equals then
     * sees.
     */
    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setChannelChat(String channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setAsset(Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setContactId(String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setContactFullName(String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Always writes all four keys, each with the stored value or null, unless the Asset class
      // implements neither interface and the asset branch throws.
      Bundle __result = new Bundle();
      if (arguments.containsKey("channel_chat")) {
        String channelChat = (String) arguments.get("channel_chat");
        __result.putString("channel_chat", channelChat);
      } else {
        __result.putString("channel_chat", null);
      }
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        // When asset was set to null, this condition routes it to putParcelable whatever Asset
        // implements.
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __result.putParcelable("asset", Parcelable.class.cast(asset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("asset", Serializable.class.cast(asset));
        } else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Missing asset is stored as a null Serializable, keeping the key present in the Bundle.
        __result.putSerializable("asset", null);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __result.putString("contact_id", contactId);
      } else {
        __result.putString("contact_id", null);
      }
      if (arguments.containsKey("contact_full_name")) {
        String contactFullName = (String) arguments.get("contact_full_name");
        __result.putString("contact_full_name", contactFullName);
      } else {
        __result.putString("contact_full_name", null);
      }
      return __result;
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
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public String getContactFullName() {
      return (String) arguments.get("contact_full_name");
    }

    @Override
    public int getActionId() {
      return R.id.open_order_create_screen;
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
      OpenOrderCreateScreen that = (OpenOrderCreateScreen) object;
      // Example: an object after setChannelChat(null) and a fresh object give identical Bundles
      // and hashes but are not equal, because only the first contains the channel_chat key.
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
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (arguments.containsKey("contact_full_name") != that.arguments.containsKey("contact_full_name")) {
        return false;
      }
      if (getContactFullName() != null ? !getContactFullName().equals(that.getContactFullName()) : that.getContactFullName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null counts as 0 for each value; for a fresh object the four steps give 31^4 = 923521, and
      // the result is 31 * 923521 + actionId = 28629151 + actionId.
      int result = 1;
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so unset and explicitly null values look the same here.
      return "OpenOrderCreateScreen(actionId=" + getActionId() + "){"
          + "channelChat=" + getChannelChat()
          + ", asset=" + getAsset()
          + ", contactId=" + getContactId()
          + ", contactFullName=" + getContactFullName()
          + "}";
    }
  }
}
