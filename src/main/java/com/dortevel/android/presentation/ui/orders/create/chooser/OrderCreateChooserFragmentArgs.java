/*
 * Carries the four optional arguments of the order-create chooser screen (a channel chat, an
 * asset, a contact id and a contact full name) between a Bundle or SavedStateHandle and typed
 * getters. fromBundle and fromSavedStateHandle read each key and store null when it is missing, so
 * a parsed instance has all four keys in its map. toBundle and toSavedStateHandle write every key
 * back, null included. An instance never changes after construction: Builder copies its map, lets
 * callers set values, and build copies the map again into a new instance.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.assets.Asset;

import java.io.Serializable;
import java.util.HashMap;

public class OrderCreateChooserFragmentArgs implements NavArgs {
    /**
     * Keyed by the same strings used in the Bundle. A key can be absent, because a Builder never
     * set it, or present with null, and equals treats those two states as different.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which then fill every key.
     */
    private OrderCreateChooserFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private OrderCreateChooserFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static OrderCreateChooserFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderCreateChooserFragmentArgs __result = new OrderCreateChooserFragmentArgs();
        // Sets the class loader so Parcelable values such as Asset are unmarshalled with this
        // app's classes rather than the framework loader.
        bundle.setClassLoader(OrderCreateChooserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("channel_chat")) {
            String channelChat;
            channelChat = bundle.getString("channel_chat");
            __result.arguments.put("channel_chat", channelChat);
        } else {
            // A missing key is stored as an explicit null. getChannelChat then returns null, and
            // equals counts the key as present.
            __result.arguments.put("channel_chat", null);
        }
        if (bundle.containsKey("asset")) {
            Asset asset;
            // This is a run-time check on the Asset class. If Asset were neither Parcelable nor
            // Serializable, reading the argument fails here with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Asset.class) || Serializable.class.isAssignableFrom(Asset.class)) {
                // bundle.get returns whatever was stored. The cast throws ClassCastException if
                // the key holds a value of another type.
                asset = (Asset) bundle.get("asset");
            } else {
                throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("asset", asset);
        } else {
            __result.arguments.put("asset", null);
        }
        if (bundle.containsKey("contact_id")) {
            String contactId;
            contactId = bundle.getString("contact_id");
            __result.arguments.put("contact_id", contactId);
        } else {
            __result.arguments.put("contact_id", null);
        }
        if (bundle.containsKey("contact_full_name")) {
            String contactFullName;
            contactFullName = bundle.getString("contact_full_name");
            __result.arguments.put("contact_full_name", contactFullName);
        } else {
            __result.arguments.put("contact_full_name", null);
        }
        return __result;
    }

    @NonNull
    public static OrderCreateChooserFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OrderCreateChooserFragmentArgs __result = new OrderCreateChooserFragmentArgs();
        if (savedStateHandle.contains("channel_chat")) {
            String channelChat;
            // SavedStateHandle.get is generic, so the assignment does the cast, and no class
            // loader step is needed on this path.
            channelChat = savedStateHandle.get("channel_chat");
            __result.arguments.put("channel_chat", channelChat);
        } else {
            __result.arguments.put("channel_chat", null);
        }
        if (savedStateHandle.contains("asset")) {
            Asset asset;
            // Unlike fromBundle, this path does no Parcelable or Serializable check on Asset.
            asset = savedStateHandle.get("asset");
            __result.arguments.put("asset", asset);
        } else {
            __result.arguments.put("asset", null);
        }
        if (savedStateHandle.contains("contact_id")) {
            String contactId;
            contactId = savedStateHandle.get("contact_id");
            __result.arguments.put("contact_id", contactId);
        } else {
            __result.arguments.put("contact_id", null);
        }
        if (savedStateHandle.contains("contact_full_name")) {
            String contactFullName;
            contactFullName = savedStateHandle.get("contact_full_name");
            __result.arguments.put("contact_full_name", contactFullName);
        } else {
            __result.arguments.put("contact_full_name", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getChannelChat() {
        // Returns null both when the key holds null and when it was never set.
        return (String) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Asset getAsset() {
        return (Asset) arguments.get("asset");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactId() {
        return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactFullName() {
        return (String) arguments.get("contact_full_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Every key is written, even one absent from the map, so a receiver sees containsKey true
        // for all four.
        Bundle __result = new Bundle();
        if (arguments.containsKey("channel_chat")) {
            String channelChat = (String) arguments.get("channel_chat");
            __result.putString("channel_chat", channelChat);
        } else {
            __result.putString("channel_chat", null);
        }
        if (arguments.containsKey("asset")) {
            Asset asset = (Asset) arguments.get("asset");
            // A null asset always takes this branch, because Parcelable.class.cast(null) succeeds.
            // For example, an args built with setAsset(null) produces putParcelable("asset",
            // null).
            if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
                __result.putParcelable("asset", (Parcelable) Parcelable.class.cast(asset));
            } else if (Serializable.class.isAssignableFrom(Asset.class)) {
                __result.putSerializable("asset", (Serializable) Serializable.class.cast(asset));
            } else {
                throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The absent case writes null through putSerializable; the stored value is null either
            // way.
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
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key for key. So fromSavedStateHandle(args.toSavedStateHandle()) equals
        // args whenever all four keys were present in args' map.
        SavedStateHandle __result = new SavedStateHandle();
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
        if (arguments.containsKey("contact_id")) {
            String contactId = (String) arguments.get("contact_id");
            __result.set("contact_id", contactId);
        } else {
            __result.set("contact_id", null);
        }
        if (arguments.containsKey("contact_full_name")) {
            String contactFullName = (String) arguments.get("contact_full_name");
            __result.set("contact_full_name", contactFullName);
        } else {
            __result.set("contact_full_name", null);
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
        OrderCreateChooserFragmentArgs that = (OrderCreateChooserFragmentArgs) object;
        // Key presence is compared before the value. An args with channel_chat explicitly null is
        // therefore not equal to one where it was never set, though both getters return null.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the values, not key presence. Two args that differ only in absent versus
        // null keys are unequal but share a hash code, which the equals/hashCode contract allows.
        // With all four values null: 1 → 31 → 961 → 29791 → 923521.
        int result = 1;
        result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
        result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
        result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
        result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderCreateChooserFragmentArgs{"
                + "channelChat=" + getChannelChat()
                + ", asset=" + getAsset()
                + ", contactId=" + getContactId()
                + ", contactFullName=" + getContactFullName()
                + "}";
    }

    /**
     * Starts empty or from an existing args. Keys left unset stay absent in the built instance,
     * and toBundle then writes them as null.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OrderCreateChooserFragmentArgs original) {
            // Copies the entries, so edits through this Builder leave the original args unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public OrderCreateChooserFragmentArgs build() {
            // The constructor copies the map, so the Builder can be changed and built again
            // without affecting earlier results.
            OrderCreateChooserFragmentArgs result = new OrderCreateChooserFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChannelChat(@Nullable String channelChat) {
            this.arguments.put("channel_chat", channelChat);
            return this;
        }

        @NonNull
        public Builder setAsset(@Nullable Asset asset) {
            this.arguments.put("asset", asset);
            return this;
        }

        @NonNull
        public Builder setContactId(@Nullable String contactId) {
            this.arguments.put("contact_id", contactId);
            return this;
        }

        @NonNull
        public Builder setContactFullName(@Nullable String contactFullName) {
            this.arguments.put("contact_full_name", contactFullName);
            return this;
        }

        /**
         * Reads the pending value. Returns null whether the key was never set or was set to null.
         */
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
        public String getContactId() {
            return (String) arguments.get("contact_id");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getContactFullName() {
            return (String) arguments.get("contact_full_name");
        }
    }
}
