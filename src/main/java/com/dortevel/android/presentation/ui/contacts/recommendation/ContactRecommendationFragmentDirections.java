/*
 * Supplies navigation actions for the contact recommendation screen. Its one screen-specific
 * action, toward contact creation, works as a builder. The factory method takes the required
 * title, chained setters record optional values in a HashMap, and getArguments turns that map into
 * the Bundle the navigation component reads, adding defaults for every key left unset. The global
 * actions return NavGraphDirections results unchanged. The getters, equals, hashCode and toString
 * all read the same map, so they reflect only what was stored, not the defaults that getArguments
 * adds.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;

import java.io.Serializable;
import java.util.HashMap;

public class ContactRecommendationFragmentDirections {
  private ContactRecommendationFragmentDirections() {
  }

  @NonNull
  public static OpenContactCreationScreen openContactCreationScreen(@NonNull String title) {
    return new OpenContactCreationScreen(title);
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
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
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @Nullable String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Navigation to the contact creation screen. Each argument lives in the map under the same
   * string key used in the Bundle, and every setter returns this for chaining.
   */
  public static class OpenContactCreationScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenContactCreationScreen(@NonNull String title) {
        // The runtime check is needed because @NonNull is only an annotation and does not by
        // itself stop a null argument.
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
    }

    @NonNull
    public OpenContactCreationScreen setTitle(@NonNull String title) {
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
        return this;
    }

    /**
     * Passing null here still stores the key, which matters to equals: an explicit null differs
     * from never calling the setter, even though getArguments writes null in both cases.
     */
    @NonNull
    public OpenContactCreationScreen setContactId(@Nullable String contactId) {
        this.arguments.put("contact_id", contactId);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setAssetId(@Nullable String assetId) {
        this.arguments.put("asset_id", assetId);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setContactUri(@Nullable Uri contactUri) {
        this.arguments.put("contact_uri", contactUri);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setContactRecommendation(
        @Nullable ContactRecommendation contactRecommendation) {
        // The map keeps the object as passed; it is written in Parcelable or Serializable form
        // only when getArguments runs.
        this.arguments.put("contact_recommendation", contactRecommendation);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setChannelChat(@Nullable ChannelChat channelChat) {
        this.arguments.put("channel_chat", channelChat);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setStatus(@Nullable String status) {
        this.arguments.put("status", status);
        return this;
    }

    @NonNull
    public OpenContactCreationScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
        if (requestMode == null) {
            throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("request_mode", requestMode);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Always true after construction, so title is always in the Bundle.
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("contact_id")) {
            String contactId = (String) arguments.get("contact_id");
            __result.putString("contact_id", contactId);
        } else {
            __result.putString("contact_id", null);
        }
        if (arguments.containsKey("asset_id")) {
            String assetId = (String) arguments.get("asset_id");
            __result.putString("asset_id", assetId);
        } else {
            __result.putString("asset_id", null);
        }
        if (arguments.containsKey("contact_uri")) {
            Uri contactUri = (Uri) arguments.get("contact_uri");
            // The branch depends on the declared class, not on the value. Uri implements
            // Parcelable, so contact_uri always goes through putParcelable, and a null value is
            // cast and stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
                __result.putParcelable("contact_uri", (Parcelable) Parcelable.class.cast(contactUri));
            } else if (Serializable.class.isAssignableFrom(Uri.class)) {
                __result.putSerializable("contact_uri", (Serializable) Serializable.class.cast(contactUri));
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset Uri is written as a null Serializable; the stored value is null whichever
            // getter later reads it.
            __result.putSerializable("contact_uri", null);
        }
        if (arguments.containsKey("contact_recommendation")) {
            ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
            // For ContactRecommendation the choice is made at run time from the class's
            // interfaces: Parcelable is preferred and Serializable is the fallback. A class
            // implementing neither makes getArguments throw UnsupportedOperationException as soon
            // as a non-null recommendation is stored. channel_chat and request_mode below follow
            // the same steps.
            if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
                __result.putParcelable("contact_recommendation", (Parcelable) Parcelable.class.cast(contactRecommendation));
            } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
                __result.putSerializable("contact_recommendation", (Serializable) Serializable.class.cast(contactRecommendation));
            } else {
                throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("contact_recommendation", null);
        }
        if (arguments.containsKey("channel_chat")) {
            ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
            if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
                __result.putParcelable("channel_chat", (Parcelable) Parcelable.class.cast(channelChat));
            } else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
                __result.putSerializable("channel_chat", (Serializable) Serializable.class.cast(channelChat));
            } else {
                throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("channel_chat", null);
        }
        if (arguments.containsKey("status")) {
            String status = (String) arguments.get("status");
            __result.putString("status", status);
        } else {
            __result.putString("status", null);
        }
        if (arguments.containsKey("request_mode")) {
            ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
            // A null mode cannot reach this point, because setRequestMode rejects null and the key
            // is otherwise absent.
            if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
                __result.putParcelable("request_mode", (Parcelable) Parcelable.class.cast(requestMode));
            } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
                __result.putSerializable("request_mode", (Serializable) Serializable.class.cast(requestMode));
            } else {
                throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When no mode was set, the destination receives ContactCreateMode.CREATE, written as
            // a Serializable.
            __result.putSerializable("request_mode", ContactCreateMode.CREATE);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.open_contact_creation_screen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        // Reads the map directly; the constructor guarantees a non-null title here.
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactId() {
        // Like the other optional getters, returns null both when the value was never set and when
        // null was set explicitly.
        return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAssetId() {
        return (String) arguments.get("asset_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Uri getContactUri() {
        return (Uri) arguments.get("contact_uri");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ContactRecommendation getContactRecommendation() {
        return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ChannelChat getChannelChat() {
        return (ChannelChat) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStatus() {
        return (String) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContactCreateMode getRequestMode() {
        // Reads the map directly, so it returns null until setRequestMode is called; the CREATE
        // default exists only in the Bundle built by getArguments.
        return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenContactCreationScreen that = (OpenContactCreationScreen) object;
        // Each argument is compared in two steps, key presence and then value with null-safe
        // equals. Two instances that send identical Bundles can still differ when one stored an
        // explicit null and the other never set that key.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
            return false;
        }
        if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
            return false;
        }
        if (arguments.containsKey("asset_id") != that.arguments.containsKey("asset_id")) {
            return false;
        }
        if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
            return false;
        }
        if (arguments.containsKey("contact_uri") != that.arguments.containsKey("contact_uri")) {
            return false;
        }
        // Uri, ContactRecommendation and ChannelChat are compared with their own equals, so
        // equality for those arguments follows whatever those classes define.
        if (getContactUri() != null ? !getContactUri().equals(that.getContactUri()) : that.getContactUri() != null) {
            return false;
        }
        if (arguments.containsKey("contact_recommendation") != that.arguments.containsKey("contact_recommendation")) {
            return false;
        }
        if (getContactRecommendation() != null ? !getContactRecommendation().equals(that.getContactRecommendation()) : that.getContactRecommendation() != null) {
            return false;
        }
        if (arguments.containsKey("channel_chat") != that.arguments.containsKey("channel_chat")) {
            return false;
        }
        if (getChannelChat() != null ? !getChannelChat().equals(that.getChannelChat()) : that.getChannelChat() != null) {
            return false;
        }
        if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
            return false;
        }
        if (arguments.containsKey("request_mode") != that.arguments.containsKey("request_mode")) {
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
        // Null values add 0. With only title set, the result is (31 + title.hashCode()) * 31^8 +
        // actionId, computed in int arithmetic that wraps on overflow.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
        result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
        result = 31 * result + (getContactUri() != null ? getContactUri().hashCode() : 0);
        result = 31 * result + (getContactRecommendation() != null ? getContactRecommendation().hashCode() : 0);
        result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Prints the map's values, so unset arguments show as null and requestMode shows null
        // rather than the CREATE default.
        return "OpenContactCreationScreen(actionId=" + getActionId() + "){"
            + "title=" + getTitle()
            + ", contactId=" + getContactId()
            + ", assetId=" + getAssetId()
            + ", contactUri=" + getContactUri()
            + ", contactRecommendation=" + getContactRecommendation()
            + ", channelChat=" + getChannelChat()
            + ", status=" + getStatus()
            + ", requestMode=" + getRequestMode()
            + "}";
    }
  }
}
