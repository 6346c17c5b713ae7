/*
 * Builds the navigation requests used from the channel chat list: each static factory returns
 * directions that pair a fixed R.id action with the arguments the target screen receives. Actions
 * with no arguments are wrapped in ActionOnlyNavDirections, and the global actions are forwarded
 * unchanged to NavGraphDirections. The rest return one of the nested builders. Each builder keeps
 * its arguments in a private HashMap keyed by the Bundle key names: the constructor puts the
 * required ones, and chainable setters put the optional ones. getArguments copies that map into a
 * new Bundle and writes a default for each optional key that was never set. equals, hashCode and
 * toString are all built from the same map plus the action id, so two builders for one action with
 * the same arguments compare equal and hash alike.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.entities.contact.ChatChannel;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.entities.ui.TaskData;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Exposes only static factories, one per action that can start from the channel chat list, plus
 * the global actions of the navigation graph.
 */
public class ChannelChatListFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods and never instantiated.
   */
  private ChannelChatListFragmentDirections() {
  }

  @NonNull
  public static NavDirections openFilterScreen() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
    // filter screen opens with no arguments at all.
    return new ActionOnlyNavDirections(R.id.open_filter_screen);
  }

  @NonNull
  public static NavDirections openChannels() {
    // Same shape as openFilterScreen: the channels destination needs nothing but the action id.
    return new ActionOnlyNavDirections(R.id.open_channels);
  }

  @NonNull
  public static OpenChannelDetailScreen openChannelDetailScreen(int channelId) {
    // The channel id is required, so it is passed to the constructor rather than to a setter;
    // setChannelId can still replace it before navigating.
    return new OpenChannelDetailScreen(channelId);
  }

  @NonNull
  public static OpenContactDetailScreen openContactDetailScreen(int contactId) {
    // The contact id is required and goes in at construction, so the returned builder always
    // carries it.
    return new OpenContactDetailScreen(contactId);
  }

  @NonNull
  public static OpenCompanionDetailScreen openCompanionDetailScreen(int channelChatId) {
    // The companion screen takes the channel chat id as its one required int argument.
    return new OpenCompanionDetailScreen(channelChatId);
  }

  @NonNull
  public static OpenChatDetailScreen openChatDetailScreen() {
    // None of this action's arguments is required. Contact id, order id, search message and
    // selected channel are added through setters, and getArguments supplies a default for each one
    // left out.
    return new OpenChatDetailScreen();
  }

  @NonNull
  public static OpenOrderCreateScreen openOrderCreateScreen() {
    // All four arguments of the order creation action are optional, so the builder starts empty
    // and getArguments writes null for every key that was never set.
    return new OpenOrderCreateScreen();
  }

  @NonNull
  public static OpenTaskCreateScreen openTaskCreateScreen(@NonNull TaskData taskData) {
    // taskData is required: passing null fails at once with IllegalArgumentException in the
    // constructor, not later when the Bundle is built.
    return new OpenTaskCreateScreen(taskData);
  }

  @NonNull
  public static OpenContactCreationScreen openContactCreationScreen(@NonNull String title) {
    // Only the title is required. The other seven arguments come from setters, and an unset
    // request_mode is written as ContactCreateMode.CREATE by getArguments.
    return new OpenContactCreationScreen(title);
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // The global actions belong to the whole graph rather than to this screen. These methods
    // forward to NavGraphDirections and return its result unchanged, so callers can reach them
    // through this class as well.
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
    // Unlike its neighbours, this one returns the concrete NavGraphDirections.NavGlobalToNavTasks
    // type, so callers keep access to that type's own members.
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    // The three strings are passed through in the same order: workspace id, file id, file name.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId , fileId , fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Builds the task creation action. Its single argument sits under the key "taskData" from
   * construction on.
   */
  public static class OpenTaskCreateScreen implements NavDirections {
    /**
     * Raw map from Bundle key to argument value. containsKey records whether an argument was ever
     * given, and both getArguments and equals depend on that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from openTaskCreateScreen, which passes the required value
     * in.
     */
    private OpenTaskCreateScreen(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    @NonNull
    public OpenTaskCreateScreen setTaskData(@NonNull TaskData taskData) {
      // Repeats the constructor's null check, so neither entry point can leave a null taskData in
      // the map.
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      // Returns this so that setter calls can be chained onto the factory call. A later call
      // replaces the stored value.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, because the constructor stores it, so this branch always runs
      // and the Bundle always has taskData.
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        // Picks how the value enters the Bundle. If TaskData is Parcelable, or the value is null,
        // it uses putParcelable, since a null fits either form. Otherwise, if TaskData is
        // Serializable, it uses putSerializable. A type that is neither throws
        // UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __result.putParcelable("taskData", Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __result.putSerializable("taskData", Serializable.class.cast(taskData));
        } else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public TaskData getTaskData() {
      // Never null: both the constructor and setTaskData reject null before storing.
      return (TaskData) arguments.get("taskData");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskCreateScreen that = (OpenTaskCreateScreen) object;
      // Compares in three steps: whether each side holds the key, then the values with a null-safe
      // equals, then the action id. Any mismatch returns false.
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

    @Override
    public int hashCode() {
      int result = 1;
      // 31-based combination of the argument hash and the action id. A taskData hashing to 7 gives
      // 31*1+7 = 38, then 31*38 + actionId = 1178 + actionId.
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and then the argument, which is printed through its own toString.
      return "OpenTaskCreateScreen(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_create_screen;
    }
  }

  /**
   * Builds the order creation action with four optional arguments: channel_chat, asset, contact_id
   * and contact_full_name. Any of them may be left unset or set to null.
   */
  public static class OpenOrderCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderCreateScreen() {
    }

    @NonNull
    public OpenOrderCreateScreen setChannelChat(@Nullable String channelChat) {
      // Accepts null and stores it as a present key. The last call for a key wins, and this is
      // returned so calls chain.
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @NonNull
    public OpenOrderCreateScreen setAsset(@Nullable Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    @NonNull
    public OpenOrderCreateScreen setContactId(@Nullable String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public OpenOrderCreateScreen setContactFullName(@Nullable String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is written even when unset, with null as its value, so the Bundle always holds
      // all four keys.
      if (arguments.containsKey("channel_chat")) {
        String channelChat = (String) arguments.get("channel_chat");
        __result.putString("channel_chat", channelChat);
      } else {
        __result.putString("channel_chat", null);
      }
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        // asset goes in through putParcelable when Asset implements Parcelable or the value is
        // null. Otherwise it goes in through putSerializable, and the method throws if Asset is
        // neither.
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __result.putParcelable("asset", Parcelable.class.cast(asset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("asset", Serializable.class.cast(asset));
        } else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset asset is written as null under its key, matching the three string keys.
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

    @Nullable
    public String getChannelChat() {
      // Getters read the map directly, so each returns null both for a key set to null and for a
      // key never set.
      return (String) arguments.get("channel_chat");
    }

    @Nullable
    public Asset getAsset() {
      return (Asset) arguments.get("asset");
    }

    @Nullable
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @Nullable
    public String getContactFullName() {
      return (String) arguments.get("contact_full_name");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderCreateScreen that = (OpenOrderCreateScreen) object;
      // Presence is compared before value. A builder whose setter got null is therefore not equal
      // to one whose setter was never called, even though both produce the same Bundle.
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
      int result = 1;
      // Hashes values only, not presence, so the two cases above share a hash, and equal builders
      // still always hash alike. With all four keys unset, the result goes 1, 31, 961, 29791,
      // 923521, and then 31*923521 = 28629151 plus the action id, wrapping on int overflow.
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and then the four arguments in declaration order; unset ones print as
      // null.
      return "OpenOrderCreateScreen(actionId=" + getActionId() + "){"
          + "channelChat=" + getChannelChat()
          + ", asset=" + getAsset()
          + ", contactId=" + getContactId()
          + ", contactFullName=" + getContactFullName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_order_create_screen;
    }
  }

  /**
   * Builds the contact detail action. contact_id is an int put by the constructor and held in the
   * map as a boxed Integer.
   */
  public static class OpenContactDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenContactDetailScreen(int contactId) {
      this.arguments.put("contact_id", contactId);
    }

    @NonNull
    public OpenContactDetailScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, since the constructor stores it, so the Bundle always carries
      // contact_id.
      if (arguments.containsKey("contact_id")) {
        int contactId = (int) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      }
      return __result;
    }

    public int getContactId() {
      // The unboxing never sees null, since the constructor stores the key and setContactId only
      // replaces it.
      return (int) arguments.get("contact_id");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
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
      // Plain int comparison after the presence check; a primitive needs no null handling.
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
      // Example: contactId 5 gives 31*1+5 = 36, then 31*36 + actionId = 1116 + actionId.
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

  /**
   * Builds the contact creation action. title is required at construction, request_mode is
   * non-null whenever it is set, and the other six arguments are optional and accept null.
   */
  public static class OpenContactCreationScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null title with IllegalArgumentException, so every instance starts with a title in
     * the map.
     */
    private OpenContactCreationScreen(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public OpenContactCreationScreen setTitle(@NonNull String title) {
      // Same rule as the constructor, so the title stays non-null across later updates.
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
    public OpenContactCreationScreen setContactRecommendation(@Nullable ContactRecommendation contactRecommendation) {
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
      // Rejects null, so request_mode is either unset, and then defaulted in getArguments, or an
      // actual ContactCreateMode value.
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
      // No else branch: the constructor always stores title, so the key is always present.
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
        // Uri implements Parcelable on Android, so a stored contact_uri takes the putParcelable
        // branch, and a null one does too.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __result.putParcelable("contact_uri", Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("contact_uri", Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        // Same Parcelable-then-Serializable choice as for the other object arguments. An
        // unsupported ContactRecommendation type throws only when the Bundle is built, not when
        // the setter stores it.
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __result.putParcelable("contact_recommendation", Parcelable.class.cast(contactRecommendation));
        } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __result.putSerializable("contact_recommendation", Serializable.class.cast(contactRecommendation));
        } else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("contact_recommendation", null);
      }
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        // ChannelChat follows the same rule: Parcelable or null goes through putParcelable, and
        // Serializable goes through putSerializable.
        if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
          __result.putParcelable("channel_chat", Parcelable.class.cast(channelChat));
        } else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
          __result.putSerializable("channel_chat", Serializable.class.cast(channelChat));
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
      // request_mode is handled like the other object arguments when set.
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __result.putParcelable("request_mode", Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __result.putSerializable("request_mode", Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unlike the other optional keys, an unset request_mode is written as
        // ContactCreateMode.CREATE rather than null.
        __result.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __result;
    }

    @NonNull
    public String getTitle() {
      // Never null: both the constructor and setTitle refuse null before storing.
      return (String) arguments.get("title");
    }

    @Nullable
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @Nullable
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @Nullable
    public Uri getContactUri() {
      return (Uri) arguments.get("contact_uri");
    }

    @Nullable
    public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @Nullable
    public ChannelChat getChannelChat() {
      return (ChannelChat) arguments.get("channel_chat");
    }

    @Nullable
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @NonNull
    public ContactCreateMode getRequestMode() {
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenContactCreationScreen that = (OpenContactCreationScreen) object;
      // Checks all eight arguments in declaration order, each by presence and then by null-safe
      // value, and then the action id. The first mismatch returns false.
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
      int result = 1;
      // Folds in the eight argument hashes in the same order equals checks them, each null
      // counting as 0, and adds the action id last.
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
      // Lists the action id and all eight arguments, printing unset ones as null.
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

  /**
   * Builds the companion detail action. Its single int argument, channel_chat_id, is put by the
   * constructor.
   */
  public static class OpenCompanionDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenCompanionDetailScreen(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
    }

    @NonNull
    public OpenCompanionDetailScreen setChannelChatId(int channelChatId) {
      this.arguments.put("channel_chat_id", channelChatId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, because the constructor stores the key, so the Bundle always has
      // channel_chat_id.
      if (arguments.containsKey("channel_chat_id")) {
        int channelChatId = (int) arguments.get("channel_chat_id");
        __result.putInt("channel_chat_id", channelChatId);
      }
      return __result;
    }

    public int getChannelChatId() {
      // The unboxing cannot hit null: the key is set at construction and the setter only
      // overwrites it.
      return (int) arguments.get("channel_chat_id");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenCompanionDetailScreen that = (OpenCompanionDetailScreen) object;
      if (arguments.containsKey("channel_chat_id") != that.arguments.containsKey("channel_chat_id")) {
        return false;
      }
      if (getChannelChatId() != that.getChannelChatId()) {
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
      // Example: channelChatId 3 gives 31*1+3 = 34, then 31*34 + actionId = 1054 + actionId.
      result = 31 * result + getChannelChatId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenCompanionDetailScreen(actionId=" + getActionId() + "){"
          + "channelChatId=" + getChannelChatId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_companion_detail_screen;
    }
  }

  /**
   * Builds the chat detail action. Nothing is required, and getArguments writes a default for each
   * of the four keys left unset.
   */
  public static class OpenChatDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenChatDetailScreen() {
    }

    @NonNull
    public OpenChatDetailScreen setContactId(int contactId) {
      // Stored boxed. An unset id shows up as 0 both in the Bundle and from getContactId.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public OpenChatDetailScreen setOrderId(@NonNull String orderId) {
      // order_id may be left unset but may not be set to null; a null here throws
      // IllegalArgumentException.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_id", orderId);
      return this;
    }

    @NonNull
    public OpenChatDetailScreen setSearchMessage(@Nullable SearchChatByMessagePreview searchMessage) {
      this.arguments.put("search_message", searchMessage);
      return this;
    }

    @NonNull
    public OpenChatDetailScreen setSelectedChannel(@Nullable ChatChannel selectedChannel) {
      this.arguments.put("selected_channel", selectedChannel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset contact_id is written as 0, so the Bundle always has an int under this key.
      if (arguments.containsKey("contact_id")) {
        int contactId = (int) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      } else {
        __result.putInt("contact_id", 0);
      }
      // An unset order_id is written as the empty string rather than null.
      if (arguments.containsKey("order_id")) {
        String orderId = (String) arguments.get("order_id");
        __result.putString("order_id", orderId);
      } else {
        __result.putString("order_id", "");
      }
      if (arguments.containsKey("search_message")) {
        SearchChatByMessagePreview searchMessage = (SearchChatByMessagePreview) arguments.get("search_message");
        // search_message goes through putParcelable when its type is Parcelable or the value is
        // null, and through putSerializable when the type is only Serializable. It throws if the
        // type is neither.
        if (Parcelable.class.isAssignableFrom(SearchChatByMessagePreview.class) || searchMessage == null) {
          __result.putParcelable("search_message", Parcelable.class.cast(searchMessage));
        } else if (Serializable.class.isAssignableFrom(SearchChatByMessagePreview.class)) {
          __result.putSerializable("search_message", Serializable.class.cast(searchMessage));
        } else {
          throw new UnsupportedOperationException(SearchChatByMessagePreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("search_message", null);
      }
      if (arguments.containsKey("selected_channel")) {
        ChatChannel selectedChannel = (ChatChannel) arguments.get("selected_channel");
        // selected_channel follows the same rule. An unset one is written as null under its key.
        if (Parcelable.class.isAssignableFrom(ChatChannel.class) || selectedChannel == null) {
          __result.putParcelable("selected_channel", Parcelable.class.cast(selectedChannel));
        } else if (Serializable.class.isAssignableFrom(ChatChannel.class)) {
          __result.putSerializable("selected_channel", Serializable.class.cast(selectedChannel));
        } else {
          throw new UnsupportedOperationException(ChatChannel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_channel", null);
      }
      return __result;
    }

    public int getContactId() {
      // Without setContactId, returns the same 0 that getArguments writes for an unset id.
      return arguments.containsKey("contact_id") ? (int) arguments.get("contact_id") : 0;
    }

    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order_id");
    }

    @Nullable
    public SearchChatByMessagePreview getSearchMessage() {
      return (SearchChatByMessagePreview) arguments.get("search_message");
    }

    @Nullable
    public ChatChannel getSelectedChannel() {
      return (ChatChannel) arguments.get("selected_channel");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChatDetailScreen that = (OpenChatDetailScreen) object;
      // Presence is checked before value. An explicit setContactId(0) is therefore unequal to an
      // unset id, though both give 0 from getContactId and in the Bundle.
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
        return false;
      }
      if (arguments.containsKey("order_id") != that.arguments.containsKey("order_id")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("search_message") != that.arguments.containsKey("search_message")) {
        return false;
      }
      if (getSearchMessage() != null ? !getSearchMessage().equals(that.getSearchMessage()) : that.getSearchMessage() != null) {
        return false;
      }
      if (arguments.containsKey("selected_channel") != that.arguments.containsKey("selected_channel")) {
        return false;
      }
      if (getSelectedChannel() != null ? !getSelectedChannel().equals(that.getSelectedChannel()) : that.getSelectedChannel() != null) {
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
      // getContactId gives 0 when unset. With all four arguments unset, the result is 31 after
      // contact_id, 961 after order_id, 29791 after search_message and 923521 after
      // selected_channel, and then 31*923521 plus the action id.
      result = 31 * result + getContactId();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getSearchMessage() != null ? getSearchMessage().hashCode() : 0);
      result = 31 * result + (getSelectedChannel() != null ? getSelectedChannel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints contactId as 0 when it is unset, because it goes through getContactId.
      return "OpenChatDetailScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", orderId=" + getOrderId()
          + ", searchMessage=" + getSearchMessage()
          + ", selectedChannel=" + getSelectedChannel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_chat_detail_screen;
    }
  }

  /**
   * Builds the channel detail action. Its single int argument, channel_id, is supplied to the
   * constructor.
   */
  public static class OpenChannelDetailScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenChannelDetailScreen(int channelId) {
      this.arguments.put("channel_id", channelId);
    }

    @NonNull
    public OpenChannelDetailScreen setChannelId(int channelId) {
      this.arguments.put("channel_id", channelId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts channel_id, so this branch always runs.
      if (arguments.containsKey("channel_id")) {
        int channelId = (int) arguments.get("channel_id");
        __result.putInt("channel_id", channelId);
      }
      return __result;
    }

    public int getChannelId() {
      // The stored Integer is never null, because the key is set at construction and only
      // overwritten afterwards.
      return (int) arguments.get("channel_id");
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenChannelDetailScreen that = (OpenChannelDetailScreen) object;
      if (arguments.containsKey("channel_id") != that.arguments.containsKey("channel_id")) {
        return false;
      }
      if (getChannelId() != that.getChannelId()) {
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
      // Example: channelId 12 gives 31*1+12 = 43, then 31*43 + actionId = 1333 + actionId.
      result = 31 * result + getChannelId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenChannelDetailScreen(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_channel_detail_screen;
    }
  }
}
