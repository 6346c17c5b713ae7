/*
 * Builds navigation actions that leave the order-create chooser screen. openOrderCreateScreen
 * creates an OpenOrderCreateScreen holding the required title and request mode. Chained setters
 * add optional values, and getArguments turns them into the Bundle that is passed to the
 * destination along with getActionId. The navGlobal methods hand off to NavGraphDirections, so
 * global actions are also reachable through this class. The channel_chat, asset, contact_id and
 * contact_full_name keys use the same strings that OrderCreateChooserFragmentArgs reads.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.enums.orders.CreateEntityType;
import com.dortevel.android.domain.enums.orders.OrderType;
import com.dortevel.android.domain.enums.orders.RequestMode;

import java.io.Serializable;
import java.util.HashMap;

public class OrderCreateChooserFragmentDirections {
    /**
     * Never instantiated; only the static methods are used.
     */
    private OrderCreateChooserFragmentDirections() {
    }

    /**
     * Both parameters are required. A null in either one makes the constructor throw
     * IllegalArgumentException.
     */
    @NonNull
    public static OpenOrderCreateScreen openOrderCreateScreen(@NonNull String title,
            @NonNull RequestMode requestMode) {
        return new OpenOrderCreateScreen(title, requestMode);
    }

    @NonNull
    public static NavDirections navGlobalToNavOrders() {
        // Returns the NavGraphDirections result unchanged, so the action comes from the shared
        // graph rather than from this class.
        return NavGraphDirections.navGlobalToNavOrders();
    }

    @NonNull
    public static NavDirections navGlobalToNavCreateContact() {
        return NavGraphDirections.navGlobalToNavCreateContact();
    }

    @NonNull
    public static NavDirections navGlobalToNavNotifications() {
        return NavGraphDirections.navGlobalToNavNotifications();
    }

    @NonNull
    public static NavDirections navGlobalToDashboard() {
        return NavGraphDirections.navGlobalToDashboard();
    }

    @NonNull
    public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
        // Returns the specific NavGraphDirections type rather than plain NavDirections, so callers
        // get whatever that type exposes.
        return NavGraphDirections.navGlobalToNavTasks();
    }

    @NonNull
    public static NavDirections navGlobalToNavContactsAndChats() {
        return NavGraphDirections.navGlobalToNavContactsAndChats();
    }

    @NonNull
    public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
            @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
        // Passes the three nullable ids straight through without checks.
        return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
    }

    @NonNull
    public static NavDirections navGlobalToNavFeatureOrders() {
        return NavGraphDirections.navGlobalToNavFeatureOrders();
    }

    /**
     * A mutable action. Each setter writes into the map and returns this for chaining.
     * getArguments reads the map only when called, so setters called before navigation still take
     * effect.
     */
    public static class OpenOrderCreateScreen implements NavDirections {
        /**
         * Holds only values that were explicitly given. After construction title and requestMode
         * are always present; the other keys appear only once their setter runs.
         */
        private final HashMap arguments = new HashMap();

        private OpenOrderCreateScreen(@NonNull String title, @NonNull RequestMode requestMode) {
            // The @NonNull annotation does not stop a null at run time, so this check enforces the
            // rule and names the argument in the message.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (requestMode == null) {
                throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestMode", requestMode);
        }

        @NonNull
        public OpenOrderCreateScreen setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setOrderStatusId(@Nullable String orderStatusId) {
            // Null is accepted and stored as a present key. getArguments treats it the same as
            // unset, but equals does not.
            this.arguments.put("orderStatusId", orderStatusId);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setOrderType(@NonNull OrderType orderType) {
            // Null is rejected here. To get the default, leave orderType unset, and getArguments
            // then writes OrderType.TO_CONTRACTOR.
            if (orderType == null) {
                throw new IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderType", orderType);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setEntityType(@NonNull CreateEntityType entityType) {
            if (entityType == null) {
                throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityType", entityType);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setContactId(@Nullable String contactId) {
            this.arguments.put("contact_id", contactId);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setChannelChat(@Nullable String channelChat) {
            this.arguments.put("channel_chat", channelChat);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setAsset(@Nullable Asset asset) {
            this.arguments.put("asset", asset);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setContactFullName(@Nullable String contactFullName) {
            this.arguments.put("contact_full_name", contactFullName);
            return this;
        }

        @NonNull
        public OpenOrderCreateScreen setRequestMode(@NonNull RequestMode requestMode) {
            if (requestMode == null) {
                throw new IllegalArgumentException("Argument \"requestMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestMode", requestMode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Writes every key. Required keys are written when present, which the constructor
            // guarantees; optional strings default to null, and the two enum-typed keys default to
            // fixed values.
            Bundle __result = new Bundle();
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
            if (arguments.containsKey("orderType")) {
                OrderType orderType = (OrderType) arguments.get("orderType");
                // If OrderType is a Java enum it is Serializable, so a set value goes to
                // putSerializable unless OrderType also implements Parcelable.
                if (Parcelable.class.isAssignableFrom(OrderType.class) || orderType == null) {
                    __result.putParcelable("orderType", (Parcelable) Parcelable.class.cast(orderType));
                } else if (Serializable.class.isAssignableFrom(OrderType.class)) {
                    __result.putSerializable("orderType", (Serializable) Serializable.class.cast(orderType));
                } else {
                    throw new UnsupportedOperationException(OrderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset orderType becomes OrderType.TO_CONTRACTOR in the Bundle only.
                // getOrderType still returns null, because the map lacks the key.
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
                // Same pattern for entityType: the Bundle gets CreateEntityType.Order while
                // getEntityType returns null.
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
                // A null asset passes the first test because cast(null) is allowed, so
                // putParcelable stores null.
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
            // There is no else branch, so a missing requestMode would write nothing. The
            // constructor and setRequestMode always store a non-null value, so the key is present.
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

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            // Non-null holds here, since the constructor and setTitle both reject null.
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getOrderStatusId() {
            return (String) arguments.get("orderStatusId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OrderType getOrderType() {
            // Despite @NonNull, this returns null when setOrderType was never called; the default
            // exists only inside getArguments.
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
            // Presence is compared before value for each key. For example, calling
            // setOrderStatusId(null) makes the action unequal to an otherwise identical one
            // without that call.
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
            // Mixes the action id in as a plain int after the nine argument hashes.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Puts the action id first so logs show which action the arguments belong to.
            return "OpenOrderCreateScreen(actionId=" + getActionId() + "){"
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

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph. It is used together with
            // getArguments to reach the destination.
            return R.id.open_order_create_screen;
        }
    }
}
