/*
 * Builds the navigation requests the asset list screen can issue. Each static factory returns a
 * NavDirections object that pairs a fixed action id with the arguments its destination expects.
 * Classes that carry arguments keep the values in a private HashMap, filled by the constructor and
 * by chainable setters. getArguments copies that map into a fresh Bundle only when it is called.
 * Actions without arguments come back as ActionOnlyNavDirections, and the global actions are
 * passed straight through from NavGraphDirections; equals and hashCode combine the stored
 * arguments with the action id.
 */
package com.dortevel.android.presentation.ui.assets.list;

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
 * Holds only static factories, and each call returns a new object, so two requests never share an
 * argument map.
 */
public class AssetListFragmentDirections {
  /**
   * Private, so the class works only as a namespace for its factory methods.
   */
  private AssetListFragmentDirections() {
  }

  @NonNull
  public static OpenAssetDetailScreen openAssetDetailScreen(long assetId) {
    // The required asset id goes straight to the constructor, so the returned object always holds
    // an assetId entry and its getter can unbox it without a null check.
    return new OpenAssetDetailScreen(assetId);
  }

  @NonNull
  public static OpenAssetFormScreen openAssetFormScreen(long assetId) {
    return new OpenAssetFormScreen(assetId);
  }

  @NonNull
  public static NavDirections openAssetManagersScreen() {
    // No arguments travel with this action, so ActionOnlyNavDirections is enough: it carries only
    // the action id and hands out an empty Bundle.
    return new ActionOnlyNavDirections(R.id.open_asset_managers_screen);
  }

  @NonNull
  public static OpenOrderCreateScreen openOrderCreateScreen() {
    // Every argument of the order create screen is optional, so the factory takes none. Fields
    // left unset still appear in the Bundle as null entries.
    return new OpenOrderCreateScreen();
  }

  @NonNull
  public static OpenTaskCreateScreen openTaskCreateScreen() {
    // Both task arguments are optional and are added with setters on the returned object.
    return new OpenTaskCreateScreen();
  }

  @NonNull
  public static OpenContactCreateScreen openContactCreateScreen(@NonNull String title) {
    // Only title is required; the other contact fields are added with setters. A null title throws
    // IllegalArgumentException before any object is returned.
    return new OpenContactCreateScreen(title);
  }

  @NonNull
  public static OpenProjectCreateScreen openProjectCreateScreen(@NonNull String title,
      @NonNull String projectId, @NonNull ActionMode actionMode) {
    // All three values are required and are checked in the order title, projectId, actionMode, so
    // the first null among them decides which message the IllegalArgumentException carries.
    return new OpenProjectCreateScreen(title, projectId, actionMode);
  }

  @NonNull
  public static NavDirections openCreateNewAsset() {
    // Argument-free action, handled the same way as openAssetManagersScreen.
    return new ActionOnlyNavDirections(R.id.open_create_new_asset);
  }

  @NonNull
  public static NavDirections openAssetFilter() {
    // Argument-free action, so the Bundle it supplies is empty.
    return new ActionOnlyNavDirections(R.id.open_asset_filter);
  }

  @NonNull
  public static OpenAssetAccessScreen openAssetAccessScreen(long assetId, int assetResponsibleId) {
    // The asset id is a long and the responsible id is an int. They are stored boxed as Long and
    // Integer, which matters because getArguments casts back to exactly those wrapper types.
    return new OpenAssetAccessScreen(assetId, assetResponsibleId);
  }

  @NonNull
  public static OpenFeatureOrderCreateScreen openFeatureOrderCreateScreen(int workspaceId,
      @NonNull String currency, @NonNull OrderKindEntity orderKind, @NonNull String relationId,
      @NonNull EntityType relationType, int currentUserId) {
    // Six required values. The two ints cannot be null, and the constructor null-checks the four
    // reference arguments in parameter order.
    return new OpenFeatureOrderCreateScreen(workspaceId, currency, orderKind, relationId,
        relationType, currentUserId);
  }

  @NonNull
  public static NavDirections navGlobalToNavOrders() {
    // The global actions are not built here: each of these methods returns whatever
    // NavGraphDirections returns. Their ids and arguments are therefore changed there, and this
    // class only exposes them under the same names.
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
    // Returns the concrete NavGraphDirections.NavGlobalToNavTasks type rather than plain
    // NavDirections, so callers keep access to that type's own methods.
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @NonNull String workspaceId, @NonNull String fileId, @NonNull String fileName) {
    // The three strings are passed through unchanged, and this method adds no checks of its own.
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Request for the asset detail screen, carrying one long asset id.
   */
  public static class OpenAssetDetailScreen implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The key strings must match the names the
     * destination reads from its Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetDetailScreen(long assetId) {
      // Autoboxing stores a Long here, and both getArguments and getAssetId rely on that type.
      this.arguments.put("assetId", assetId);
    }

    @NonNull
    public OpenAssetDetailScreen setAssetId(long assetId) {
      // Putting the same key again replaces the earlier id, so the last setter call wins.
      this.arguments.put("assetId", assetId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle never flow
      // back into the map.
      Bundle __result = new Bundle();
      // The constructor always stores this key, so this branch always runs for objects made by the
      // factory.
      if (arguments.containsKey("assetId")) {
        // Cast to Long and then auto-unboxed. A value of any other boxed type under this key would
        // throw ClassCastException.
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      // Relies on the constructor always storing the key; unboxing a missing entry would throw
      // NullPointerException.
      return (long) arguments.get("assetId");
    }

    @Override
    public int getActionId() {
      // Fixed per class, so it adds no difference between two objects of this same class.
      return R.id.open_asset_detail_screen;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means objects of different direction
      // classes never compare equal, even when their argument values match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAssetDetailScreen that = (OpenAssetDetailScreen) object;
      // Key presence is compared before the value, so an object that stored the argument does not
      // match one that did not.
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
      // Folds the 64-bit id into 32 bits by XOR-ing its two halves, the same result as
      // Long.hashCode. Id 5 gives 5, so result becomes 31*1+5 = 36. Id 4294967297 (2^32+1) gives
      // 4294967297 ^ 1 = 4294967296, which truncates to 0.
      result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
      // Mixes in the action id, matching its place in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so it shows the values in the map rather than the Bundle.
      return "OpenAssetDetailScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + "}";
    }
  }

  /**
   * Same shape as OpenAssetDetailScreen but bound to R.id.open_asset_form_screen. An equal asset
   * id still gives unequal objects, because the getClass check in equals separates the two
   * classes.
   */
  public static class OpenAssetFormScreen implements NavDirections {
    /**
     * Boxed argument values keyed by the names the form destination reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetFormScreen(long assetId) {
      // Stored as a Long, so getArguments and getAssetId can cast and unbox it.
      this.arguments.put("assetId", assetId);
    }

    @NonNull
    public OpenAssetFormScreen setAssetId(long assetId) {
      // Replaces the id set by the constructor; the key stays present.
      this.arguments.put("assetId", assetId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle per call, holding the single long entry.
      Bundle __result = new Bundle();
      if (arguments.containsKey("assetId")) {
        // The unboxing cannot meet null here, because the constructor always puts a long under
        // this key.
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      // Unboxes directly and relies on the key always being present.
      return (long) arguments.get("assetId");
    }

    @Override
    public int getActionId() {
      // Routes to the form screen rather than the detail screen, even though the arguments are
      // identical.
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
      // Same two-step comparison as the detail class: first key presence, then the long value.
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
      // Same folding as the detail class. For example, id 3 gives 31*1+3 = 34 before the action id
      // is mixed in.
      result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text built from the getters.
      return "OpenAssetFormScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + "}";
    }
  }

  /**
   * Request for the contact create screen. Title is required; seven more fields are optional and
   * nullable, except request_mode, which rejects null when set.
   */
  public static class OpenContactCreateScreen implements NavDirections {
    /**
     * Holds only the keys that the constructor or a setter has written; unset optional fields have
     * no entry until getArguments fills them in.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenContactCreateScreen(@NonNull String title) {
      // The @NonNull annotation does not stop a null at runtime, so this explicit check turns a
      // null title into an IllegalArgumentException at construction.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public OpenContactCreateScreen setTitle(@NonNull String title) {
      // Same check as in the constructor, so title can never be replaced with null after creation.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public OpenContactCreateScreen setContactId(@Nullable String contactId) {
      // Storing null still creates the key. equals then treats the field as set, so an object
      // given setContactId(null) is unequal to one that never called it, although both produce the
      // same Bundle.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public OpenContactCreateScreen setAssetId(@Nullable String assetId) {
      // asset_id here holds a String, unlike the long assetId key of the asset detail screens;
      // they are separate entries with different types.
      this.arguments.put("asset_id", assetId);
      return this;
    }

    @NonNull
    public OpenContactCreateScreen setContactUri(@Nullable Uri contactUri) {
      // A null Uri is accepted and later written to the Bundle as a null entry.
      this.arguments.put("contact_uri", contactUri);
      return this;
    }

    @NonNull
    public OpenContactCreateScreen setContactRecommendation(
        @Nullable ContactRecommendation contactRecommendation) {
      // Carried as a whole object, so getArguments needs ContactRecommendation to be Parcelable or
      // Serializable.
      this.arguments.put("contact_recommendation", contactRecommendation);
      return this;
    }

    @NonNull
    public OpenContactCreateScreen setChannelChat(@Nullable ChannelChat channelChat) {
      // This class stores a ChannelChat object under channel_chat, while OpenOrderCreateScreen
      // stores a String under the same key name. The destination of each action therefore reads a
      // different type.
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @NonNull
    public OpenContactCreateScreen setStatus(@Nullable String status) {
      // Plain nullable string; no value checks are made on it.
      this.arguments.put("status", status);
      return this;
    }

    @NonNull
    public OpenContactCreateScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
      // The only optional field that refuses null. Leaving it unset makes getArguments supply the
      // CREATE default instead.
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_mode", requestMode);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The required title is copied only if present, which it always is. Every optional field is
      // always written, as null when unset, so the Bundle always carries the full set of keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // An unset contact id is still written as an explicit null, so the key exists in the Bundle.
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
        // A runtime type test picks the Bundle method: Parcelable types, and any null value, go
        // through putParcelable. Casting a null is harmless because Class.cast returns null for a
        // null argument.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __result.putParcelable("contact_uri", Parcelable.class.cast(contactUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __result.putSerializable("contact_uri", Serializable.class.cast(contactUri));
        } else {
          // A type that is neither Parcelable nor Serializable fails only when getArguments runs,
          // not when the value is set.
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent Uri is written with putSerializable(null). For a null value either put method
        // leaves a null under the key, so the reader sees the same result.
        __result.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        // Same Parcelable, then Serializable, then failure order as the Uri branch.
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __result.putParcelable("contact_recommendation", Parcelable.class.cast(contactRecommendation));
        } else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __result.putSerializable("contact_recommendation", Serializable.class.cast(contactRecommendation));
        } else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset recommendation becomes a null entry, keeping the key present.
        __result.putSerializable("contact_recommendation", null);
      }
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        // ChannelChat follows the same type-driven choice of put method.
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
      // Status is a plain nullable string, written as null when unset.
      if (arguments.containsKey("status")) {
        String status = (String) arguments.get("status");
        __result.putString("status", status);
      } else {
        __result.putString("status", null);
      }
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        // Mode values go through the same Parcelable and Serializable test as the other object
        // arguments.
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __result.putParcelable("request_mode", Parcelable.class.cast(requestMode));
        } else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __result.putSerializable("request_mode", Serializable.class.cast(requestMode));
        } else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no request mode set, the Bundle gets ContactCreateMode.CREATE, the only default
        // value in this class. The map itself is left without the key.
        __result.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Not null for objects made by the factory, because both the constructor and the setter
      // reject null.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactId() {
      // Returns null both when the field was never set and when it was set to null; the getter
      // cannot tell the two apart.
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAssetId() {
      // String-typed asset id, distinct from the long assetId used by the asset screens.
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
      // Reads the map only, so the CREATE default applied in getArguments does not show up here.
      return (ContactCreateMode) arguments.get("request_mode");
    }

    @Override
    public int getActionId() {
      // Fixed action id for the contact create action, included in both equals and hashCode.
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
      // Each argument is compared in two steps, key presence then value, in the same field order
      // that hashCode uses.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-safe comparison: equal when both sides are null, otherwise String.equals decides.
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
      // Uri values are compared through Uri.equals.
      if (getContactUri() != null ? !getContactUri().equals(that.getContactUri()) : that.getContactUri() != null) {
        return false;
      }
      if (arguments.containsKey("contact_recommendation") != that.arguments.containsKey("contact_recommendation")) {
        return false;
      }
      // Equality here depends on how ContactRecommendation defines equals.
      if (getContactRecommendation() != null ? !getContactRecommendation().equals(that.getContactRecommendation()) : that.getContactRecommendation() != null) {
        return false;
      }
      if (arguments.containsKey("channel_chat") != that.arguments.containsKey("channel_chat")) {
        return false;
      }
      // Same null-safe pattern, relying on ChannelChat.equals.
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
      // Compares modes with equals after the presence check, so an unset mode matches only another
      // unset mode.
      if (getRequestMode() != null ? !getRequestMode().equals(that.getRequestMode()) : that.getRequestMode() != null) {
        return false;
      }
      // Last check; objects of this class share one action id, so it does not change the outcome
      // within the class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each step multiplies the running value by 31 and adds the field hash, using 0 for null.
      // Key presence does not enter the hash, so a field set to null and an unset field hash alike
      // even though equals separates them; that only adds collisions.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getContactUri() != null ? getContactUri().hashCode() : 0);
      result = 31 * result + (getContactRecommendation() != null ? getContactRecommendation().hashCode() : 0);
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + (getRequestMode() != null ? getRequestMode().hashCode() : 0);
      // The action id is folded in last, as in every class here.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all eight fields via the getters, so an unset request mode prints as null.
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
   * Request for the project create screen. title, projectId and actionMode are required and
   * non-null, and asset_id is optional.
   */
  public static class OpenProjectCreateScreen implements NavDirections {
    /**
     * Always holds title, projectId and actionMode after construction; asset_id appears only after
     * setAssetId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenProjectCreateScreen(@NonNull String title, @NonNull String projectId,
        @NonNull ActionMode actionMode) {
      // The checks are interleaved with the puts. On the first null the constructor throws, and
      // the half-filled object is never returned.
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
      this.arguments.put("actionMode", actionMode);
    }

    @NonNull
    public OpenProjectCreateScreen setTitle(@NonNull String title) {
      // Keeps the non-null rule after construction.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public OpenProjectCreateScreen setProjectId(@NonNull String projectId) {
      // Same null rejection as in the constructor.
      if (projectId == null) {
        throw new IllegalArgumentException("Argument \"projectId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public OpenProjectCreateScreen setAssetId(@Nullable String assetId) {
      // Nullable asset id as a String, under the same key name as in the contact create request.
      this.arguments.put("asset_id", assetId);
      return this;
    }

    @NonNull
    public OpenProjectCreateScreen setActionMode(@NonNull ActionMode actionMode) {
      // Replacing the mode still requires a non-null value.
      if (actionMode == null) {
        throw new IllegalArgumentException("Argument \"actionMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actionMode", actionMode);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The required keys are copied only when present, which they always are. asset_id is the
      // only entry written as null when missing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("projectId")) {
        String projectId = (String) arguments.get("projectId");
        __result.putString("projectId", projectId);
      }
      // Missing asset id becomes an explicit null entry in the Bundle.
      if (arguments.containsKey("asset_id")) {
        String assetId = (String) arguments.get("asset_id");
        __result.putString("asset_id", assetId);
      } else {
        __result.putString("asset_id", null);
      }
      // No else branch: actionMode is always present and never null, because both the constructor
      // and the setter reject null.
      if (arguments.containsKey("actionMode")) {
        ActionMode actionMode = (ActionMode) arguments.get("actionMode");
        // Chooses putParcelable or putSerializable from the runtime type of ActionMode, and throws
        // only if it is neither.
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
      // Never null for objects made by the factory.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProjectId() {
      return (String) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAssetId() {
      // Null when unset or when set to null.
      return (String) arguments.get("asset_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMode getActionMode() {
      // Always set by the constructor.
      return (ActionMode) arguments.get("actionMode");
    }

    @Override
    public int getActionId() {
      // Fixed id of the project create action.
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
      // Same two-step comparison per field as the other classes: presence first, then null-safe
      // equals.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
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
      // Hash fields follow the order of equals, with 0 for null.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getProjectId() != null ? getProjectId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getActionMode() != null ? getActionMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text from the getters, in declaration order.
      return "OpenProjectCreateScreen(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", projectId=" + getProjectId()
          + ", assetId=" + getAssetId()
          + ", actionMode=" + getActionMode()
          + "}";
    }
  }

  /**
   * Request for the task create screen. It has no required arguments; task data and an attachment
   * string are optional.
   */
  public static class OpenTaskCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nothing is required, so the map starts empty.
     */
    private OpenTaskCreateScreen() {
    }

    @NonNull
    public OpenTaskCreateScreen setTaskData(@Nullable TaskData taskData) {
      // Carried as a whole object; getArguments needs TaskData to be Parcelable or Serializable.
      this.arguments.put("taskData", taskData);
      return this;
    }

    @NonNull
    public OpenTaskCreateScreen setAttachmentJson(@Nullable String attachmentJson) {
      // Stores the attachment as a plain string; no JSON parsing or checking happens here.
      this.arguments.put("attachment_json", attachmentJson);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are always written, with null when unset, so the destination always finds them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        // Runtime type test picks the put method; a null value always takes the putParcelable
        // branch.
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __result.putParcelable("taskData", Parcelable.class.cast(taskData));
        } else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __result.putSerializable("taskData", Serializable.class.cast(taskData));
        } else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent task data becomes a null entry.
        __result.putSerializable("taskData", null);
      }
      if (arguments.containsKey("attachment_json")) {
        String attachmentJson = (String) arguments.get("attachment_json");
        __result.putString("attachment_json", attachmentJson);
      } else {
        // Absent attachment becomes a null string entry.
        __result.putString("attachment_json", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TaskData getTaskData() {
      // Returns null when never set.
      return (TaskData) arguments.get("taskData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAttachmentJson() {
      return (String) arguments.get("attachment_json");
    }

    @Override
    public int getActionId() {
      // Fixed id of the task create action.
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
      // Presence and value comparison as in the other classes.
      if (arguments.containsKey("taskData") != that.arguments.containsKey("taskData")) {
        return false;
      }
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
      // Null fields contribute 0; each step multiplies the running value by 31 and adds the next
      // hash.
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + (getAttachmentJson() != null ? getAttachmentJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text from the getters.
      return "OpenTaskCreateScreen(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + ", attachmentJson=" + getAttachmentJson()
          + "}";
    }
  }

  /**
   * Request for the order create screen. All four arguments are optional and nullable, and there
   * is no factory parameter.
   */
  public static class OpenOrderCreateScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The map starts empty; each setter adds one key.
     */
    private OpenOrderCreateScreen() {
    }

    @NonNull
    public OpenOrderCreateScreen setChannelChat(@Nullable String channelChat) {
      // Here channel_chat is a String, not the ChannelChat object stored by the contact create
      // request.
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @NonNull
    public OpenOrderCreateScreen setAsset(@Nullable Asset asset) {
      // Asset travels as a whole object, so getArguments needs it to be Parcelable or
      // Serializable.
      this.arguments.put("asset", asset);
      return this;
    }

    @NonNull
    public OpenOrderCreateScreen setContactId(@Nullable String contactId) {
      // Nullable contact id as a String.
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @NonNull
    public OpenOrderCreateScreen setContactFullName(@Nullable String contactFullName) {
      // Nullable display name; no value checks are made.
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Every key is written, as null when unset, so the Bundle always has the same four entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("channel_chat")) {
        String channelChat = (String) arguments.get("channel_chat");
        __result.putString("channel_chat", channelChat);
      } else {
        __result.putString("channel_chat", null);
      }
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        // Same type-driven choice of put method as for the other object arguments.
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __result.putParcelable("asset", Parcelable.class.cast(asset));
        } else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __result.putSerializable("asset", Serializable.class.cast(asset));
        } else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent asset becomes a null entry.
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
    @Nullable
    public String getChannelChat() {
      // Returns the String form stored by setChannelChat.
      return (String) arguments.get("channel_chat");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Asset getAsset() {
      // Null when never set.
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

    @Override
    public int getActionId() {
      // Fixed id of this order create action, distinct from the one of
      // OpenFeatureOrderCreateScreen.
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
      // Presence is checked per field before values, so set-to-null and never-set differ.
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
      result = 31 * result + (getChannelChat() != null ? getChannelChat().hashCode() : 0);
      // Depends on Asset.hashCode; a null asset contributes 0.
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text from the getters.
      return "OpenOrderCreateScreen(actionId=" + getActionId() + "){"
          + "channelChat=" + getChannelChat()
          + ", asset=" + getAsset()
          + ", contactId=" + getContactId()
          + ", contactFullName=" + getContactFullName()
          + "}";
    }
  }

  /**
   * Request for the feature order create screen. All six arguments are required; the two ints are
   * stored boxed, and the four references are null-checked.
   */
  public static class OpenFeatureOrderCreateScreen implements NavDirections {
    /**
     * Always holds all six keys after construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenFeatureOrderCreateScreen(int workspaceId, @NonNull String currency,
        @NonNull OrderKindEntity orderKind, @NonNull String relationId,
        @NonNull EntityType relationType, int currentUserId) {
      // The int is boxed as Integer; getArguments casts back to Integer and the getters unbox it.
      this.arguments.put("workspace_id", workspaceId);
      // Checked after workspace_id is stored; a throw discards the object anyway.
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
      // Stored last; an int needs no null check.
      this.arguments.put("current_user_id", currentUserId);
    }

    @NonNull
    public OpenFeatureOrderCreateScreen setWorkspaceId(int workspaceId) {
      // Replaces the workspace id; any int, including 0 or negatives, is accepted.
      this.arguments.put("workspace_id", workspaceId);
      return this;
    }

    @NonNull
    public OpenFeatureOrderCreateScreen setCurrency(@NonNull String currency) {
      // Keeps currency non-null after construction.
      if (currency == null) {
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currency", currency);
      return this;
    }

    @NonNull
    public OpenFeatureOrderCreateScreen setOrderKind(@NonNull OrderKindEntity orderKind) {
      // Null rejected, as in the constructor.
      if (orderKind == null) {
        throw new IllegalArgumentException("Argument \"order_kind\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order_kind", orderKind);
      return this;
    }

    @NonNull
    public OpenFeatureOrderCreateScreen setRelationId(@NonNull String relationId) {
      // Null rejected, as in the constructor.
      if (relationId == null) {
        throw new IllegalArgumentException("Argument \"relation_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation_id", relationId);
      return this;
    }

    @NonNull
    public OpenFeatureOrderCreateScreen setRelationType(@NonNull EntityType relationType) {
      // Null rejected, as in the constructor.
      if (relationType == null) {
        throw new IllegalArgumentException("Argument \"relation_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation_type", relationType);
      return this;
    }

    @NonNull
    public OpenFeatureOrderCreateScreen setCurrentUserId(int currentUserId) {
      // Any int is accepted; no range check.
      this.arguments.put("current_user_id", currentUserId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // No else branches: every key is always present, so each entry is copied directly.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workspace_id")) {
        // Cast to Integer then unboxed, matching how the constructor boxed it.
        int workspaceId = (Integer) arguments.get("workspace_id");
        __result.putInt("workspace_id", workspaceId);
      }
      if (arguments.containsKey("currency")) {
        String currency = (String) arguments.get("currency");
        __result.putString("currency", currency);
      }
      if (arguments.containsKey("order_kind")) {
        OrderKindEntity orderKind = (OrderKindEntity) arguments.get("order_kind");
        // The null clause cannot apply here because orderKind is always non-null; the runtime type
        // alone picks the put method.
        if (Parcelable.class.isAssignableFrom(OrderKindEntity.class) || orderKind == null) {
          __result.putParcelable("order_kind", Parcelable.class.cast(orderKind));
        } else if (Serializable.class.isAssignableFrom(OrderKindEntity.class)) {
          __result.putSerializable("order_kind", Serializable.class.cast(orderKind));
        } else {
          throw new UnsupportedOperationException(OrderKindEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Plain string copy.
      if (arguments.containsKey("relation_id")) {
        String relationId = (String) arguments.get("relation_id");
        __result.putString("relation_id", relationId);
      }
      if (arguments.containsKey("relation_type")) {
        EntityType relationType = (EntityType) arguments.get("relation_type");
        // Same Parcelable, then Serializable, then failure order for the relation type.
        if (Parcelable.class.isAssignableFrom(EntityType.class) || relationType == null) {
          __result.putParcelable("relation_type", Parcelable.class.cast(relationType));
        } else if (Serializable.class.isAssignableFrom(EntityType.class)) {
          __result.putSerializable("relation_type", Serializable.class.cast(relationType));
        } else {
          throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unboxed like workspace_id.
      if (arguments.containsKey("current_user_id")) {
        int currentUserId = (Integer) arguments.get("current_user_id");
        __result.putInt("current_user_id", currentUserId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getWorkspaceId() {
      // The (int) cast on an Object unboxes through Integer and relies on the key always being
      // present.
      return (int) arguments.get("workspace_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrency() {
      // Never null for objects made by the factory.
      return (String) arguments.get("currency");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderKindEntity getOrderKind() {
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
      // Unboxed directly; the constructor guarantees the entry.
      return (int) arguments.get("current_user_id");
    }

    @Override
    public int getActionId() {
      // Fixed id of the feature order create action.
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
      if (arguments.containsKey("workspace_id") != that.arguments.containsKey("workspace_id")) {
        return false;
      }
      // The ints are compared with != directly; no null handling is needed because the key is
      // always present.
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
      // Relies on OrderKindEntity.equals.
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
      // Relies on EntityType.equals.
      if (getRelationType() != null ? !getRelationType().equals(that.getRelationType()) : that.getRelationType() != null) {
        return false;
      }
      if (arguments.containsKey("current_user_id") != that.arguments.containsKey("current_user_id")) {
        return false;
      }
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
      // Ints enter the hash unchanged: workspace 7 gives 31*1+7 = 38 as the first step.
      result = 31 * result + getWorkspaceId();
      result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
      result = 31 * result + (getOrderKind() != null ? getOrderKind().hashCode() : 0);
      result = 31 * result + (getRelationId() != null ? getRelationId().hashCode() : 0);
      result = 31 * result + (getRelationType() != null ? getRelationType().hashCode() : 0);
      // The user id is added the same way, before the action id.
      result = 31 * result + getCurrentUserId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing all six fields through the getters.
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

  /**
   * Request for the asset access screen, carrying a long asset id and an int responsible id.
   */
  public static class OpenAssetAccessScreen implements NavDirections {
    /**
     * Always holds both keys after construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAssetAccessScreen(long assetId, int assetResponsibleId) {
      // Boxed as Long and Integer respectively; getArguments relies on exactly those types.
      this.arguments.put("assetId", assetId);
      this.arguments.put("assetResponsibleId", assetResponsibleId);
    }

    @NonNull
    public OpenAssetAccessScreen setAssetId(long assetId) {
      // Replaces the asset id; the key stays present.
      this.arguments.put("assetId", assetId);
      return this;
    }

    @NonNull
    public OpenAssetAccessScreen setAssetResponsibleId(int assetResponsibleId) {
      // Any int is accepted without a range check.
      this.arguments.put("assetResponsibleId", assetResponsibleId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both entries are always present, so the Bundle gets one long and one int.
      Bundle __result = new Bundle();
      if (arguments.containsKey("assetId")) {
        // Unboxes through Long, matching the constructor's boxing.
        long assetId = (Long) arguments.get("assetId");
        __result.putLong("assetId", assetId);
      }
      if (arguments.containsKey("assetResponsibleId")) {
        // Unboxes through Integer, matching the constructor's boxing.
        int assetResponsibleId = (Integer) arguments.get("assetResponsibleId");
        __result.putInt("assetResponsibleId", assetResponsibleId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getAssetId() {
      // Unboxes directly; relies on the constructor storing the key.
      return (long) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public int getAssetResponsibleId() {
      // Unboxes directly; relies on the constructor storing the key.
      return (int) arguments.get("assetResponsibleId");
    }

    @Override
    public int getActionId() {
      // Fixed id of the asset access action.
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
      // Presence, then value, for each of the two ids.
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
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
      // Example: asset 10 and responsible 2 give 31*1+10 = 41, then 41*31+2 = 1273, then 1273*31
      // plus the action id.
      result = 31 * result + (int)(getAssetId() ^ (getAssetId() >>> 32));
      result = 31 * result + getAssetResponsibleId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text from the getters.
      return "OpenAssetAccessScreen(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + ", assetResponsibleId=" + getAssetResponsibleId()
          + "}";
    }
  }
}
