/*
 * Builds the navigation actions that lead away from the asset detail screen. Static factory
 * methods return NavDirections objects, each pairing an action resource id with a Bundle of
 * arguments. Each nested action class keeps its arguments in a private HashMap. A private
 * constructor fills the required values, and chainable setters add optional values or replace
 * stored ones. getArguments copies that map into a new Bundle when navigation asks for it. The
 * factories for graph-wide actions skip the nested classes and hand off to NavGraphDirections.
 * equals, hashCode and toString all read through the getters, so two actions match only when their
 * class, action id, stored keys and stored values all agree.
 */
package com.dortevel.android.presentation.ui.assets.detail;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.entities.ui.TaskData;
import com.dortevel.android.domain.enums.ActionMode;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity;
import com.dortevel.specification.domain.entity.EntityType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories. The private constructor stops any instance from being created, so
 * every action comes from one of the methods below.
 */
public class AssetDetailFragmentDirections {
  private AssetDetailFragmentDirections() {
  }

  /**
   * Each call returns a new object, so setters called on one action never change an action
   * obtained earlier. The id is stored boxed as a Long and reaches the destination through
   * Bundle.putLong.
   */
  public static OpenAssetFormScreen openAssetFormScreen(long assetId) {
    return new OpenAssetFormScreen(assetId);
  }

  /**
   * The argument contract is the same as openAssetFormScreen: one required long under the key
   * assetId. Only the returned action id differs.
   */
  public static OpenAssetAttachmentScreen openAssetAttachmentScreen(long assetId) {
    return new OpenAssetAttachmentScreen(assetId);
  }

  /**
   * Carries the asset id alone. Any other context the relation screen needs must come from
   * somewhere other than this Bundle.
   */
  public static OpenAssetRelationScreen openAssetRelationScreen(long assetId) {
    return new OpenAssetRelationScreen(assetId);
  }

  /**
   * Both values are required constructor arguments, so they are always present in the Bundle. In
   * several other actions an optional argument may instead be sent as null.
   */
  public static OpenAssetHistoryScreen openAssetHistoryScreen(long assetId, boolean hasAccess) {
    return new OpenAssetHistoryScreen(assetId, hasAccess);
  }

  /**
   * Hands off to the graph-wide action without adding arguments, so navigating with it here
   * behaves like any other screen that uses NavGraphDirections.
   */
  public static NavDirections navGlobalToNavOrders() {
    return NavGraphDirections.navGlobalToNavOrders();
  }

  /**
   * Starts with an empty argument map. All four order arguments are optional, are set through
   * setters, and reach the destination as explicit nulls when left unset.
   */
  public static OpenOrderCreateScreen openOrderCreateScreen() {
    return new OpenOrderCreateScreen();
  }

  /**
   * A graph-wide action with no arguments from this screen. It is different from
   * openContactCreateScreen, which uses this screen's own action and takes a title.
   */
  public static NavDirections navGlobalToNavCreateContact() {
    return NavGraphDirections.navGlobalToNavCreateContact();
  }

  /**
   * Hands off unchanged to the shared graph action, with no arguments attached.
   */
  public static NavDirections navGlobalToNavNotifications() {
    return NavGraphDirections.navGlobalToNavNotifications();
  }

  /**
   * Hands off unchanged to the shared graph action, with no arguments attached.
   */
  public static NavDirections navGlobalToDashboard() {
    return NavGraphDirections.navGlobalToDashboard();
  }

  /**
   * Returns the concrete NavGraphDirections type rather than plain NavDirections, so a caller can
   * use that class's own members before navigating.
   */
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks() {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  /**
   * No required argument. taskData and attachment_json are both optional and are sent as null
   * unless a setter supplies them.
   */
  public static OpenTaskCreateScreen openTaskCreateScreen() {
    return new OpenTaskCreateScreen();
  }

  /**
   * A graph-wide action, passed through unchanged.
   */
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  public static OpenContactCreateScreen openContactCreateScreen(@NonNull String title) {
    return new OpenContactCreateScreen(title);
  }

  /**
   * The three parameters are checked for null in the order title, projectId, actionMode. The first
   * null one raises IllegalArgumentException, so no action is returned.
   */
  public static OpenProjectCreateScreen openProjectCreateScreen(@NonNull String title,
      @NonNull String projectId, @NonNull ActionMode actionMode) {
    return new OpenProjectCreateScreen(title, projectId, actionMode);
  }

  /**
   * assetId is a long and assetResponsibleId an int. The Bundle keeps those types through putLong
   * and putInt, so whatever reads them must ask for the same types.
   */
  public static OpenAssetAccessScreen openAssetAccessScreen(long assetId, int assetResponsibleId) {
    return new OpenAssetAccessScreen(assetId, assetResponsibleId);
  }

  /**
   * No check is made here: the three strings go unchanged to NavGraphDirections.
   */
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  /**
   * Separate from navGlobalToNavOrders: it resolves to a different graph-wide action, again with
   * no arguments.
   */
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * workspaceId and currentUserId are primitives and cannot be null. The four reference parameters
   * are checked in declaration order, and the first null throws IllegalArgumentException.
   */
  public static OpenFeatureOrderCreateScreen openFeatureOrderCreateScreen(int workspaceId,
      @NonNull String currency, @NonNull OrderKindEntity orderKind, @NonNull String relationId,
      @NonNull EntityType relationType, int currentUserId) {
    return new OpenFeatureOrderCreateScreen(workspaceId, currency, orderKind, relationId, relationType, currentUserId);
  }

  /**
   * Action to the asset form, carrying one required long.
   */
  public static class OpenAssetFormScreen implements NavDirections {
    /**
     * Raw map from argument key to boxed value. The same keys become Bundle keys, so renaming one
     * changes what the destination receives. The raw type is why each access suppresses unchecked
     * warnings.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetFormScreen(long assetId) {
      // Storing the key here keeps getAssetId from unboxing a missing value later, since no method
      // of this class ever removes a key.
      this.arguments.put("assetId", assetId);
    }

    @SuppressWarnings("unchecked")
    public OpenAssetFormScreen setAssetId(long assetId) {
      this.arguments.put("assetId", assetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to a returned Bundle never flow back into
      // this action.
      Bundle __result = new Bundle();
      // The constructor has always stored assetId, so this check passes. The (Long) cast then
      // unboxes the value for putLong.
      if (arguments.containsKey("assetId")) {
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      // Casting the stored Object to long unboxes the Long put by the constructor or setter.
      return (long) arguments.get("assetId");
    }

    @Override
    public int getActionId() {
      // The action resource id that navigation uses to find the action and its target destination
      // in the graph.
      return R.id.open_asset_form_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAssetFormScreen that = (OpenAssetFormScreen) object;
      // Key presence is compared before the values. An action missing a key therefore never equals
      // one that holds it, even if both getters return the same value.
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      // Primitive ids are compared with != directly. No null handling is needed, because the key
      // is always present.
      if (getAssetId() != that.getAssetId()) {
        return false;
      }
      // With the class already matched, the action id is a constant and always equal. The check is
      // kept so equals mirrors hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as Long.hashCode
      // does. For example, assetId 5 gives 5 ^ 0 = 5, so result becomes 31 * 1 + 5 = 36. assetId
      // 4294967296 (2^32) has high half 1 and low half 0, so it folds to 1.
      result = 31 * result + (int)((getAssetId()) ^ ((getAssetId()) >>> 32));
      // Continuing the example, the final value is 31 * 36 + the action id. Any change to the id
      // or the action changes the hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each argument by name, in the form
      // OpenAssetFormScreen(actionId=<id>){assetId=5}.
      return "OpenAssetFormScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + "}";
    }
  }

  /**
   * Same layout as the form action, except for the action id it returns. Instances of the two
   * classes are never equal, because equals compares classes first.
   */
  public static class OpenAssetAttachmentScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetAttachmentScreen(long assetId) {
      // The key spelling assetId is camel case here. Other actions use snake_case keys such as
      // asset_id, so each key must match its own destination exactly.
      this.arguments.put("assetId", assetId);
    }

    @SuppressWarnings("unchecked")
    public OpenAssetAttachmentScreen setAssetId(long assetId) {
      // Replaces the id and returns this for chaining.
      this.arguments.put("assetId", assetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor puts assetId. The value is sent as a long, not as a
      // boxed object.
      if (arguments.containsKey("assetId")) {
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      return (long) arguments.get("assetId");
    }

    @Override
    public int getActionId() {
      // This action id is the only thing that separates this action's navigation from the form and
      // relation actions, which carry the same argument.
      return R.id.open_asset_attachment_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAssetAttachmentScreen that = (OpenAssetAttachmentScreen) object;
      // Same presence-then-value comparison as the other single-id actions.
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      if (getAssetId() != that.getAssetId()) {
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
      // Same high/low fold of the long id. An id of 0 contributes 0, giving 31 * 1 + 0 = 31 before
      // the action id is mixed in.
      result = 31 * result + (int)((getAssetId()) ^ ((getAssetId()) >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name in the string tells this action apart from the form and relation actions
      // when the arguments are equal.
      return "OpenAssetAttachmentScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + "}";
    }
  }

  /**
   * Action to the asset relations screen. It has the same single required long argument as the
   * form and attachment actions.
   */
  public static class OpenAssetRelationScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetRelationScreen(long assetId) {
      // The required id is stored up front, so the map is never empty for this action.
      this.arguments.put("assetId", assetId);
    }

    @SuppressWarnings("unchecked")
    public OpenAssetRelationScreen setAssetId(long assetId) {
      // Overwrites the stored id. There is no way to clear it, because the argument is required.
      this.arguments.put("assetId", assetId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch always runs. assetId is written with putLong, so it arrives as a primitive
      // long.
      if (arguments.containsKey("assetId")) {
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      return (long) arguments.get("assetId");
    }

    @Override
    public int getActionId() {
      // The resource id that picks the relation destination in the navigation graph.
      return R.id.open_asset_relation_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAssetRelationScreen that = (OpenAssetRelationScreen) object;
      // Both maps always hold assetId, so in practice this check never decides the result. The
      // value comparison below does.
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      if (getAssetId() != that.getAssetId()) {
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
      // Same 64-bit fold as above. Ids whose high and low halves are equal fold to 0, so for
      // example 2^32 + 1 gives 1 ^ 1 = 0.
      result = 31 * result + (int)((getAssetId()) ^ ((getAssetId()) >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form for debugging: the action id and then the asset id.
      return "OpenAssetRelationScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + "}";
    }
  }

  /**
   * Action to the asset history screen, with a required id and a required access flag.
   */
  public static class OpenAssetHistoryScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetHistoryScreen(long assetId, boolean hasAccess) {
      // Both keys are stored up front, so neither getter ever unboxes a missing value.
      this.arguments.put("assetId", assetId);
      this.arguments.put("hasAccess", hasAccess);
    }

    @SuppressWarnings("unchecked")
    public OpenAssetHistoryScreen setAssetId(long assetId) {
      // Replaces only the id. The access flag keeps whatever value it already had.
      this.arguments.put("assetId", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenAssetHistoryScreen setHasAccess(boolean hasAccess) {
      // Replaces only the flag and returns this for chaining.
      this.arguments.put("hasAccess", hasAccess);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("assetId")) {
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      // The (boolean) cast unboxes the Boolean stored by the constructor or setter before
      // putBoolean.
      if (arguments.containsKey("hasAccess")) {
        boolean hasAccess = (boolean) arguments.get("hasAccess");
        __result.putBoolean("hasAccess", hasAccess);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      return (long) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasAccess() {
      // Unboxes the stored Boolean. This always succeeds because the constructor stored one.
      return (boolean) arguments.get("hasAccess");
    }

    @Override
    public int getActionId() {
      return R.id.open_asset_history_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAssetHistoryScreen that = (OpenAssetHistoryScreen) object;
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      if (getAssetId() != that.getAssetId()) {
        return false;
      }
      // The flag is compared after the id, and both must match.
      if (arguments.containsKey("hasAccess") != that.arguments.containsKey("hasAccess")) {
        return false;
      }
      if (getHasAccess() != that.getHasAccess()) {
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
      result = 31 * result + (int)((getAssetId()) ^ ((getAssetId()) >>> 32));
      // true contributes 1 and false 0. For example, assetId 5 and hasAccess true give 31 * 1 + 5
      // = 36, then 31 * 36 + 1 = 1117, then 31 * 1117 + the action id.
      result = 31 * result + (getHasAccess() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both arguments after the action id, in the order the constructor takes them.
      return "OpenAssetHistoryScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + ", hasAccess=" + getHasAccess()
          + "}";
    }
  }

  /**
   * Action to order creation. Every argument is optional.
   */
  public static class OpenOrderCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty. The getters return null until a setter runs, yet getArguments still
     * writes every key.
     */
    private OpenOrderCreateScreen() {
    }

    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setChannelChat(String channelChat) {
      // Under the same key channel_chat, this action stores a plain String, while
      // OpenContactCreateScreen stores a ChannelChat. The reader must expect the type sent by the
      // action that was actually used.
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setAsset(Asset asset) {
      // Null is accepted and still counts as set. This matters to equals, which compares key
      // presence.
      this.arguments.put("asset", asset);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setContactId(String contactId) {
      // Any string, including null, is stored. No format check is made.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenOrderCreateScreen setContactFullName(String contactFullName) {
      // Stored as given and sent with putString.
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset keys are still written with null, so the destination's Bundle always contains all
      // four keys.
      if (arguments.containsKey("channel_chat")) {
        String channelChat = (String) arguments.get("channel_chat");
        __result.putString("channel_chat", channelChat);
      } else {
        __result.putString("channel_chat", null);
      }
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        // The Parcelable test looks at the declared class, not the value, so a null asset also
        // takes this branch. A type that is neither Parcelable nor Serializable fails here when
        // navigation builds the Bundle, not when setAsset is called.
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __result.putParcelable("asset", Parcelable.class.cast(asset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("asset", Serializable.class.cast(asset));
        } else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // A missing asset goes in as a null Serializable. Reading the key back returns null, as it
        // does for a null that was set explicitly.
        __result.putSerializable("asset", null);
      }
      // contact_id is independent of the asset. Either can be sent without the other.
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __result.putString("contact_id", contactId);
      } else {
        __result.putString("contact_id", null);
      }
      // The last optional string. It follows the same null-when-unset rule as the keys above.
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
      // Returns null both when the value was never set and when it was set to null. Only equals
      // tells the two cases apart, through containsKey.
      return (String) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    public Asset getAsset() {
      // The cast always succeeds, because only setAsset writes this key.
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
      // The resource id of this screen's own order action. It is different from the graph-wide
      // navGlobalToNavOrders.
      return R.id.open_order_create_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOrderCreateScreen that = (OpenOrderCreateScreen) object;
      // An unset value and a value set to null differ here, even though both getters return null.
      if (arguments.containsKey("channel_chat") != that.arguments.containsKey("channel_chat")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and otherwise String.equals decides.
      if (getChannelChat() != null ? !getChannelChat().equals(that.getChannelChat()) : that.getChannelChat() != null) {
        return false;
      }
      if (arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
        return false;
      }
      // Asset equality uses Asset.equals, so the result depends on how that class defines it.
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
      // Null fields add 0. hashCode ignores key presence, so an unset field and a null one hash
      // the same while equals keeps them apart, which the hash contract allows.
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      // The action id is mixed in last, matching the final check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset and null values both print as null.
      return "OpenOrderCreateScreen(actionId=" + getActionId() + "){"
          + "channelChat=" + getChannelChat()
          + ", asset=" + getAsset()
          + ", contactId=" + getContactId()
          + ", contactFullName=" + getContactFullName()
          + "}";
    }
  }

  /**
   * Action to task creation, with two optional arguments.
   */
  public static class OpenTaskCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No required values. An empty map is a valid action and produces a Bundle of two null
     * entries.
     */
    private OpenTaskCreateScreen() {
    }

    @SuppressWarnings("unchecked")
    public OpenTaskCreateScreen setTaskData(TaskData taskData) {
      // TaskData is stored as given. How it is written to the Bundle is decided later, in
      // getArguments.
      this.arguments.put("taskData", taskData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenTaskCreateScreen setAttachmentJson(String attachmentJson) {
      // Attachment data is passed as a string under attachment_json. No check of its content is
      // made here.
      this.arguments.put("attachment_json", attachmentJson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        // Like the asset argument, Parcelable wins when TaskData implements it, and a null value
        // also lands here. A type with neither interface throws UnsupportedOperationException at
        // Bundle time.
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __result.putParcelable("taskData", Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __result.putSerializable("taskData", Serializable.class.cast(taskData));
        } else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset taskData is written as a null Serializable, so the key still exists for the
        // destination.
        __result.putSerializable("taskData", null);
      }
      if (arguments.containsKey("attachment_json")) {
        String attachmentJson = (String) arguments.get("attachment_json");
        __result.putString("attachment_json", attachmentJson);
      } else {
        // Missing attachment text is written as null, not left out.
        __result.putString("attachment_json", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public TaskData getTaskData() {
      // Returns null when unset. No default TaskData is built.
      return (TaskData) arguments.get("taskData");
    }

    @SuppressWarnings("unchecked")
    public String getAttachmentJson() {
      // Reads the raw string, with no parsing.
      return (String) arguments.get("attachment_json");
    }

    @Override
    public int getActionId() {
      return R.id.open_task_create_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenTaskCreateScreen that = (OpenTaskCreateScreen) object;
      // A taskData that was never set is not equal to one set to null, because key presence is
      // compared first.
      if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
        return false;
      }
      // Relies on TaskData.equals for the value comparison.
      if (getTaskData() != null ? !getTaskData().equals(that.getTaskData()) : that.getTaskData() != null) {
        return false;
      }
      if (arguments.containsKey("attachment_json") != that.arguments.containsKey("attachment_json")) {
        return false;
      }
      if (getAttachmentJson() != null ? !getAttachmentJson().equals(that.getAttachmentJson()) : that.getAttachmentJson() != null) {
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
      // A null taskData adds 0. For example, with both fields unset, result is 31 * (31 * 1 + 0) +
      // 0 = 961 before the action id is added.
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + (getAttachmentJson() != null ? getAttachmentJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both optional values, which show as null when unset.
      return "OpenTaskCreateScreen(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + ", attachmentJson=" + getAttachmentJson()
          + "}";
    }
  }

  /**
   * Action to contact creation. It has one required title, several optional values, and a request
   * mode with a default.
   */
  public static class OpenContactCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenContactCreateScreen(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setTitle(@NonNull String title) {
      // The setter enforces the same rule as the constructor, so title can never become null
      // afterwards.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setContactId(String contactId) {
      // Optional. Null is accepted and still marks the key as set.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setAssetId(String assetId) {
      // asset_id here is a String, unlike the long assetId that the asset actions send.
      this.arguments.put("asset_id", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setContactUri(Uri contactUri) {
      // A Uri is stored as is and written as a Parcelable in getArguments.
      this.arguments.put("contact_uri", contactUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setContactRecommendation(ContactRecommendation contactRecommendation) {
      // Optional recommendation object, stored unchanged.
      this.arguments.put("contact_recommendation", contactRecommendation);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setChannelChat(ChannelChat channelChat) {
      // Under the same key, this channel_chat holds a ChannelChat object rather than the String
      // used by OpenOrderCreateScreen.
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setStatus(String status) {
      // Optional free-form status string.
      this.arguments.put("status", status);
      return this;
    }

    /**
     * Request mode is optional overall, but once it is set through this setter it may not be null.
     */
    @SuppressWarnings("unchecked")
    public OpenContactCreateScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_mode", requestMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no else branch: the constructor always stores title, so this key is always
      // written.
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
      // Uri implements Parcelable, so the first branch is taken for any Uri, null included.
      if (arguments.containsKey("contact_uri")) {
        Uri contactUri = (Uri) arguments.get("contact_uri");
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __result.putParcelable("contact_uri", Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("contact_uri", Serializable.class.cast(contactUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent Uri is written as a null entry so the key is always present.
        __result.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        // Parcelable is checked before Serializable, so a type that implements both is written as
        // a Parcelable.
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
      // The ChannelChat object goes through the same Parcelable-then-Serializable choice. The
      // exception is raised only if it has neither interface.
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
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
        // An absent status is sent as null.
        __result.putString("status", null);
      }
      // When setRequestMode was never called, the Bundle gets ContactCreateMode.CREATE as a
      // default. getRequestMode still returns null in that case, so the destination sees CREATE
      // while equals, hashCode and toString see null.
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        // Every Java enum implements Serializable, so an enum type without Parcelable lands in the
        // second branch. The exception fires only for a type that has neither interface.
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __result.putParcelable("request_mode", Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __result.putSerializable("request_mode", Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
      // Returns the string form of the asset id, or null when unset.
      return (String) arguments.get("asset_id");
    }

    @SuppressWarnings("unchecked")
    public Uri getContactUri() {
      // Null until setContactUri is called.
      return (Uri) arguments.get("contact_uri");
    }

    @SuppressWarnings("unchecked")
    public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation) arguments.get("contact_recommendation");
    }

    @SuppressWarnings("unchecked")
    public ChannelChat getChannelChat() {
      return (ChannelChat) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    public ContactCreateMode getRequestMode() {
      // Returns null when unset. It does not apply the CREATE default, which exists only inside
      // getArguments.
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    public int getActionId() {
      // The resource id of this screen's contact action. It is different from the graph-wide
      // navGlobalToNavCreateContact.
      return R.id.open_contact_create_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenContactCreateScreen that = (OpenContactCreateScreen) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // The title is never null, but the null-safe form is kept so every reference argument is
      // compared the same way.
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
      // Compared by the stored value, not the CREATE default. An action with request mode left
      // unset therefore never equals one explicitly set to CREATE.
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
      // title always contributes its String hash. The remaining optional fields add 0 while unset
      // or null.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getContactUri() != null ? getContactUri().hashCode() : 0);
      result = 31 * result + (getContactRecommendation() != null ? getContactRecommendation().hashCode() : 0);
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      // An unset request mode adds 0, not the hash of CREATE, which matches equals.
      result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset optional values print as null, and that includes requestMode even though the Bundle
      // carries CREATE.
      return "OpenContactCreateScreen(actionId=" + getActionId() + "){"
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

  /**
   * Action to project creation, with three required values and an optional asset id.
   */
  public static class OpenProjectCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenProjectCreateScreen(@NonNull String title, @NonNull String projectId,
        @NonNull ActionMode actionMode) {
      // Checks and stores happen in parameter order, so a null projectId throws after title is
      // already in the map. The half-filled object is dropped with the exception.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      // With actionMode stored, all three required keys exist, so none of their getters returns
      // null.
      this.arguments.put("actionMode", actionMode);
    }

    @SuppressWarnings("unchecked")
    public OpenProjectCreateScreen setTitle(@NonNull String title) {
      // Same null rule as the constructor. A failed call leaves the previous title in place.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenProjectCreateScreen setProjectId(@NonNull String projectId) {
      // Rejects null before overwriting, so the old projectId survives a failed call.
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenProjectCreateScreen setAssetId(String assetId) {
      // The only optional argument here. It is a String, and it is sent as null when unset.
      this.arguments.put("asset_id", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenProjectCreateScreen setActionMode(@NonNull ActionMode actionMode) {
      // Keeps actionMode non-null for the life of the object.
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionMode", actionMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // title and projectId have no else branch, because the constructor always stores them.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("projectId")) {
        String projectId = (String) arguments.get("projectId");
        __result.putString("projectId", projectId);
      }
      // asset_id is the one key that needs an explicit null when unset.
      if (arguments.containsKey("asset_id")) {
        String assetId = (String) arguments.get("asset_id");
        __result.putString("asset_id", assetId);
      } else {
        __result.putString("asset_id", null);
      }
      // actionMode also has no else branch because the constructor always stores it. The contact
      // action's request_mode, by contrast, needs a default.
      if (arguments.containsKey("actionMode")) {
        ActionMode actionMode = (ActionMode) arguments.get("actionMode");
        if (Parcelable.class.isAssignableFrom(ActionMode.class) || actionMode == null) {
          __result.putParcelable("actionMode", Parcelable.class.cast(actionMode));
        } else if (Serializable.class.isAssignableFrom(ActionMode.class)) {
          __result.putSerializable("actionMode", Serializable.class.cast(actionMode));
        } else {
          throw new UnsupportedOperationException(ActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null, because the constructor and setter both reject null.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProjectId() {
      // Never null, for the same reason as getTitle.
      return (String) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
      return (String) arguments.get("asset_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMode getActionMode() {
      // Never null, because it is a required constructor argument that its setter also guards.
      return (ActionMode) arguments.get("actionMode");
    }

    @Override
    public int getActionId() {
      // The resource id that targets project creation from this screen.
      return R.id.open_project_create_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenProjectCreateScreen that = (OpenProjectCreateScreen) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // The three required strings and the enum are compared by value. Key presence always matches
      // for the required ones.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
        return false;
      }
      if (getProjectId() != null ? !getProjectId().equals(that.getProjectId()) : that.getProjectId() != null) {
        return false;
      }
      if (arguments.containsKey("asset_id") != that.arguments.containsKey("asset_id")) {
        return false;
      }
      // The optional asset id is compared null-safely, so an unset id equals only another unset
      // id.
      if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
        return false;
      }
      if (arguments.containsKey("actionMode") != that.arguments.containsKey("actionMode")) {
        return false;
      }
      if (getActionMode() != null ? !getActionMode().equals(that.getActionMode()) : that.getActionMode() != null) {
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
      // Non-null fields contribute their own hash, and an unset asset id adds 0.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getActionMode() != null ? getActionMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument after the action id.
      return "OpenProjectCreateScreen(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", projectId=" + getProjectId()
          + ", assetId=" + getAssetId()
          + ", actionMode=" + getActionMode()
          + "}";
    }
  }

  /**
   * Action to the asset access screen, with a long asset id and an int responsible id, both
   * required.
   */
  public static class OpenAssetAccessScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetAccessScreen(long assetId, int assetResponsibleId) {
      // Both keys are stored up front, so the primitive getters never meet a missing value.
      this.arguments.put("assetId", assetId);
      this.arguments.put("assetResponsibleId", assetResponsibleId);
    }

    @SuppressWarnings("unchecked")
    public OpenAssetAccessScreen setAssetId(long assetId) {
      // Replaces the id only. The responsible id is left as it was.
      this.arguments.put("assetId", assetId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenAssetAccessScreen setAssetResponsibleId(int assetResponsibleId) {
      // Replaces the responsible id and returns this for chaining.
      this.arguments.put("assetResponsibleId", assetResponsibleId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each required key is present, so both branches always run.
      if (arguments.containsKey("assetId")) {
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      if (arguments.containsKey("assetResponsibleId")) {
        // The (Integer) cast unboxes the value before putInt, so it arrives as an int, not as a
        // long.
        int assetResponsibleId = (Integer) arguments.get("assetResponsibleId");
        __result.putInt("assetResponsibleId", assetResponsibleId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      return (long) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public int getAssetResponsibleId() {
      // Unboxes the stored Integer, which the constructor always put.
      return (int) arguments.get("assetResponsibleId");
    }

    @Override
    public int getActionId() {
      // The resource id for the access action.
      return R.id.open_asset_access_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAssetAccessScreen that = (OpenAssetAccessScreen) object;
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      // Both primitives are compared directly, with no null handling needed.
      if (getAssetId() != that.getAssetId()) {
        return false;
      }
      if (arguments.containsKey("assetResponsibleId") != that.arguments.containsKey("assetResponsibleId")) {
        return false;
      }
      if (getAssetResponsibleId() != that.getAssetResponsibleId()) {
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
      result = 31 * result + (int)((getAssetId()) ^ ((getAssetId()) >>> 32));
      // An int joins the hash directly. For example, assetId 7 and assetResponsibleId 3 give 31 *
      // 1 + 7 = 38, then 31 * 38 + 3 = 1181, then 31 * 1181 + the action id.
      result = 31 * result + getAssetResponsibleId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both ids after the action id.
      return "OpenAssetAccessScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + ", assetResponsibleId=" + getAssetResponsibleId()
          + "}";
    }
  }

  /**
   * Action to the order-creation screen of the orders feature, with six required arguments.
   */
  public static class OpenFeatureOrderCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenFeatureOrderCreateScreen(int workspaceId, @NonNull String currency,
        @NonNull OrderKindEntity orderKind, @NonNull String relationId,
        @NonNull EntityType relationType, int currentUserId) {
      // workspace_id is stored before any null check. Values are stored in parameter order, and a
      // failing check throws, discarding the partly filled object.
      this.arguments.put("workspace_id", workspaceId);
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      if (orderKind == null) {
        throw new IllegalArgumentException("Argument \"order_kind\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_kind", orderKind);
      if (relationId == null) {
        throw new IllegalArgumentException("Argument \"relation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation_id", relationId);
      if (relationType == null) {
        throw new IllegalArgumentException("Argument \"relation_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation_type", relationType);
      // current_user_id is stored last. It is a primitive, so it needs no check.
      this.arguments.put("current_user_id", currentUserId);
    }

    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setWorkspaceId(int workspaceId) {
      // Any int is accepted, including 0 or a negative value. No range check is made.
      this.arguments.put("workspace_id", workspaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setCurrency(@NonNull String currency) {
      // Rejects null before overwriting, so the previous currency stays on failure.
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setOrderKind(@NonNull OrderKindEntity orderKind) {
      // The error message names the key order_kind, not the Java parameter name.
      if (orderKind == null) {
        throw new IllegalArgumentException("Argument \"order_kind\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_kind", orderKind);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setRelationId(@NonNull String relationId) {
      // A null relation id is rejected. An empty string is not.
      if (relationId == null) {
        throw new IllegalArgumentException("Argument \"relation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation_id", relationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setRelationType(@NonNull EntityType relationType) {
      // Guards the relation type the same way as the other required references.
      if (relationType == null) {
        throw new IllegalArgumentException("Argument \"relation_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation_type", relationType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public OpenFeatureOrderCreateScreen setCurrentUserId(int currentUserId) {
      // Replaces the user id and returns this for chaining.
      this.arguments.put("current_user_id", currentUserId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores every key, so no branch below is ever skipped and no null default
      // is needed.
      if (arguments.containsKey("workspace_id")) {
        int workspaceId = (Integer) arguments.get("workspace_id");
        __result.putInt("workspace_id", workspaceId);
      }
      if (arguments.containsKey("currency")) {
        String currency = (String) arguments.get("currency");
        __result.putString("currency", currency);
      }
      if (arguments.containsKey("order_kind")) {
        OrderKindEntity orderKind = (OrderKindEntity) arguments.get("order_kind");
        // OrderKindEntity goes through the same choice: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(OrderKindEntity.class) || orderKind == null) {
          __result.putParcelable("order_kind", Parcelable.class.cast(orderKind));
        } else if (Serializable.class.isAssignableFrom(OrderKindEntity.class)) {
          __result.putSerializable("order_kind", Serializable.class.cast(orderKind));
        } else {
          throw new UnsupportedOperationException(OrderKindEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("relation_id")) {
        String relationId = (String) arguments.get("relation_id");
        __result.putString("relation_id", relationId);
      }
      if (arguments.containsKey("relation_type")) {
        EntityType relationType = (EntityType) arguments.get("relation_type");
        // EntityType is written with the same rule. Being a required value, it is never null here.
        if (Parcelable.class.isAssignableFrom(EntityType.class) || relationType == null) {
          __result.putParcelable("relation_type", Parcelable.class.cast(relationType));
        } else if (Serializable.class.isAssignableFrom(EntityType.class)) {
          __result.putSerializable("relation_type", Serializable.class.cast(relationType));
        } else {
          throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("current_user_id")) {
        // Unboxes the stored Integer for putInt.
        int currentUserId = (Integer) arguments.get("current_user_id");
        __result.putInt("current_user_id", currentUserId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      // Unboxes the workspace id. A missing key is impossible, because the constructor always sets
      // it.
      return (int) arguments.get("workspace_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderKindEntity getOrderKind() {
      // Never null, because the constructor and setOrderKind refuse null.
      return (OrderKindEntity) arguments.get("order_kind");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRelationId() {
      return (String) arguments.get("relation_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntityType getRelationType() {
      return (EntityType) arguments.get("relation_type");
    }

    @SuppressWarnings("unchecked")
    public int getCurrentUserId() {
      return (int) arguments.get("current_user_id");
    }

    @Override
    public int getActionId() {
      // The resource id of this screen's feature-order action. It is separate from the graph-wide
      // navGlobalToNavFeatureOrders.
      return R.id.open_feature_order_create_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenFeatureOrderCreateScreen that = (OpenFeatureOrderCreateScreen) object;
      // All six keys are always present on both sides, so only the value comparisons can make this
      // return false.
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
      if (arguments.containsKey("relation_id") != that.arguments.containsKey("relation_id")) {
        return false;
      }
      if (getRelationId() != null ? !getRelationId().equals(that.getRelationId()) : that.getRelationId() != null) {
        return false;
      }
      if (arguments.containsKey("relation_type") != that.arguments.containsKey("relation_type")) {
        return false;
      }
      if (getRelationType() != null ? !getRelationType().equals(that.getRelationType()) : that.getRelationType() != null) {
        return false;
      }
      if (arguments.containsKey("current_user_id") != that.arguments.containsKey("current_user_id")) {
        return false;
      }
      // The current user id is part of equality, so the same order context opened by a different
      // user does not match.
      if (getCurrentUserId() != that.getCurrentUserId()) {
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
      // Ints enter the hash directly. For example, workspaceId 2 gives 31 * 1 + 2 = 33 before the
      // currency hash is mixed in.
      result = 31 * result + getWorkspaceId();
      result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
      result = 31 * result + (getOrderKind() != null ? getOrderKind().hashCode() : 0);
      result = 31 * result + (getRelationId() != null ? getRelationId().hashCode() : 0);
      result = 31 * result + (getRelationType() != null ? getRelationType().hashCode() : 0);
      // The user id is mixed in after the reference fields, in the same order as the checks in
      // equals.
      result = 31 * result + getCurrentUserId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all six arguments after the action id, in constructor order.
      return "OpenFeatureOrderCreateScreen(actionId=" + getActionId() + "){"
          + "workspaceId=" + getWorkspaceId()
          + ", currency=" + getCurrency()
          + ", orderKind=" + getOrderKind()
          + ", relationId=" + getRelationId()
          + ", relationType=" + getRelationType()
          + ", currentUserId=" + getCurrentUserId()
          + "}";
    }
  }
}
