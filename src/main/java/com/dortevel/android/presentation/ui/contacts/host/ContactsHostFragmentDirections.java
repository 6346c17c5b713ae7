/*
 * Builds the navigation actions the contacts host screen hands to the Navigation component, each
 * pairing a destination action id with a Bundle of arguments. Static factories either construct
 * one of four nested argument classes, wrap a bare action id in ActionOnlyNavDirections, or
 * forward to global actions in NavGraphDirections. Each nested class keeps its arguments in a
 * private HashMap that its constructor and chainable setters fill. getArguments copies that map
 * into a new Bundle and fills in defaults for optional keys that were never set. equals, hashCode
 * and toString read the same map plus the action id.
 */
package com.dortevel.android.presentation.ui.contacts.host;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.dialogue.channel.Channel;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ContactsHostFragmentDirections {
  /**
   * Callers use only the static factories, so the private constructor stops any instance from
   * being created.
   */
  private ContactsHostFragmentDirections() {
  }

  /**
   * The constructor stores the chats array by reference and throws IllegalArgumentException when
   * it is null.
   */
  public static OpenContactFilterScreen openContactFilterScreen(Channel[] chats) {
    return new OpenContactFilterScreen(chats);
  }

  /**
   * Title is the only required argument here; contact id, asset id, uri, recommendation, chat,
   * status and request mode are set afterwards through the returned object's setters.
   */
  public static OpenContactCreationScreen openContactCreationScreen(String title) {
    return new OpenContactCreationScreen(title);
  }

  /**
   * The int contact id is boxed into the map at construction, so this key is present from the
   * start.
   */
  public static OpenContactDetailScreen openContactDetailScreen(int contactId) {
    return new OpenContactDetailScreen(contactId);
  }

  /**
   * This destination takes no arguments, so an action-only direction carrying just the action id
   * is enough.
   */
  public static NavDirections openContactRecommendationsScreen() {
    return new ActionOnlyNavDirections(R.id.open_contact_recommendations_screen);
  }

  /**
   * No argument is required; sub_title falls back to a default string resource unless setSubTitle
   * is called.
   */
  public static OpenVerifyCompany openVerifyCompany() {
    return new OpenVerifyCompany();
  }

  /**
   * This factory and each navGlobal factory after it forward unchanged to NavGraphDirections, so
   * code on this screen reaches graph-wide actions through this one class.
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

  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * The three strings are passed through in the same order with no null checks at this level.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      String workspaceId, String fileId, String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  public static class OpenContactFilterScreen implements NavDirections {
    /**
     * Keys are the argument names later used in the Bundle; the map is raw, so every getter casts
     * the stored Object back to its declared type.
     */
    private final HashMap arguments = new HashMap();

    private OpenContactFilterScreen(@NonNull Channel[] chats) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what turns a
      // null array into an immediate IllegalArgumentException instead of a failure later in
      // getArguments.
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chats", chats);
    }

    @NonNull
    public OpenContactFilterScreen setChats(@NonNull Channel[] chats) {
      if (chats == null) {
        throw new IllegalArgumentException("Argument \"chats\" is marked as non-null but was passed a null value.");
      }
      // Replacing the value keeps the same key, and the method returns this so setter calls can be
      // chained.
      this.arguments.put("chats", chats);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here because the constructor stores it; Channel[] can be passed
      // to putParcelableArray only because Channel is a Parcelable subtype.
      if (arguments.containsKey("chats")) {
        Channel[] chats = (Channel[]) arguments.get("chats");
        __result.putParcelableArray("chats", chats);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Channel[] getChats() {
      return (Channel[]) arguments.get("chats");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenContactFilterScreen that = (OpenContactFilterScreen) object;
      // Presence is compared before the value, so an unset key and a key holding null are not
      // treated as equal.
      if (arguments.containsKey("chats") != that.arguments.containsKey("chats")) {
        return false;
      }
      // Arrays inherit equals from Object, so this comparison succeeds only when both directions
      // hold the very same array instance.
      if (getChats() != null ? !getChats().equals(that.getChats()) : that.getChats() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines fields with the usual multiply-by-31 scheme: starting at 1, the result becomes 31
      // + Arrays.hashCode(chats), then that value times 31 plus the action id.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getChats());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenContactFilterScreen(actionId=" + getActionId() + "){"
          + "chats=" + getChats()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id is a fixed resource id, so every instance of this class targets the same
      // navigation action.
      return R.id.open_contact_filter_screen;
    }
  }

  public static class OpenContactDetailScreen implements NavDirections {
    /**
     * Holds the boxed contact id under contact_id, the same key written into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private OpenContactDetailScreen(int contactId) {
        // Autoboxing stores an Integer, which the getters unbox again.
        this.arguments.put("contact_id", contactId);
    }

    @NonNull
    public OpenContactDetailScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets contact_id, so this branch is always taken and putInt receives
      // a non-null value.
      if (arguments.containsKey("contact_id")) {
        int contactId = (Integer) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      // Unboxing would throw on null, but the constructor always sets the key and the int setter
      // cannot store null.
      return (Integer) arguments.get("contact_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenContactDetailScreen that = (OpenContactDetailScreen) object;
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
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
      // With contact id 7 the result becomes 31 * 1 + 7 = 38, then 38 * 31 plus the action id.
      result = 31 * result + getContactId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenContactDetailScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_contact_detail_screen;
    }
  }

  public static class OpenContactCreationScreen implements NavDirections {
    /**
     * Holds title from construction and any optional value set later; a setter called with null
     * still creates its key.
     */
    private final HashMap arguments = new HashMap();

    private OpenContactCreationScreen(@NonNull String title) {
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
      // Request mode is the one setter that rejects null, because an absent mode is handled by the
      // default in getArguments rather than by a stored null.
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
      // Title is always present after construction, so this branch always runs.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // Every optional key gets an entry in the Bundle, null when unset, so the receiving side
      // finds each key whether or not it was set.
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
        // android.net.Uri implements Parcelable, so the first branch is taken and a null uri also
        // goes through putParcelable; the Serializable and exception branches apply only to types
        // that are neither.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __result.putParcelable("contact_uri", (Parcelable) Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("contact_uri", (Serializable) Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset uri is written as a null entry, so the key still exists in the Bundle.
        __result.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        // The branch is picked at runtime: Parcelable types, or a null value, use putParcelable,
        // Serializable types use putSerializable, and any other type ends in the exception below.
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
      // Same runtime choice between Parcelable and Serializable as for the recommendation, applied
      // to the channel chat.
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
      // The stored mode cannot be null because setRequestMode rejects null, so only the type
      // checks decide how it is written.
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __result.putParcelable("request_mode", (Parcelable) Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __result.putSerializable("request_mode", (Serializable) Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no mode was set the Bundle receives ContactCreateMode.CREATE, while getRequestMode
        // reads only the map and so does not see this default.
        __result.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Title is always set by the constructor, so this cast returns the string given to
      // openContactCreationScreen or setTitle.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactId() {
      // Returns null both when the setter was never called and when it was called with null; only
      // equals tells these two cases apart.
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

    /**
     * Reads only the map, so before setRequestMode is called this returns whatever the map holds
     * for the key rather than the CREATE default used in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ContactCreateMode getRequestMode() {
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
      // For each key, presence is compared first and then the value by equals, with null matching
      // only null, and the action id is compared last.
      OpenContactCreationScreen that = (OpenContactCreationScreen) object;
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
      // A null field adds 0, so with only the title set the result is 31 * 1 + title.hashCode(),
      // then multiplied by 31 at each later step, with the action id added last.
      int result = 1;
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
      // Prints every field through its getter, including nulls, so unset optional values show as
      // null.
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

    @Override
    public int getActionId() {
      return R.id.open_contact_creation_screen;
    }
  }

  public static class OpenVerifyCompany implements NavDirections {
    /**
     * Starts empty; sub_title is the only key and exists only after setSubTitle is called.
     */
    private final HashMap arguments = new HashMap();

    private OpenVerifyCompany() {
    }

    @NonNull
    public OpenVerifyCompany setSubTitle(int subTitle) {
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sub_title")) {
        int subTitle = (Integer) arguments.get("sub_title");
        __result.putInt("sub_title", subTitle);
      } else {
        // The string resource id is substituted when sub_title was never set, so the receiver
        // always gets an int.
        __result.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSubTitle() {
      // Applies the same default as getArguments, so the getter and the Bundle agree on the value.
      if (!arguments.containsKey("sub_title")) {
        return R.string.lbl_verify_your_company_subtitle;
      }
      return (Integer) arguments.get("sub_title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenVerifyCompany that = (OpenVerifyCompany) object;
      // Because presence is compared first, a direction whose sub title was explicitly set to the
      // default resource id is not equal to one that never set it.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getSubTitle();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenVerifyCompany(actionId=" + getActionId() + "){"
          + "subTitle=" + getSubTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_verify_company;
    }
  }
}
