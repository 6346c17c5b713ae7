/*
 * Builds the navigation requests that leave the contact detail screen. Each static factory returns
 * a NavDirections object that pairs a fixed action id with its own argument map. The navigation
 * library reads these through getActionId and getArguments. Required arguments go in through the
 * constructor, and optional ones through chained setters that return the same instance.
 * getArguments copies the map into a fresh Bundle and writes defaults for most optional keys that
 * were never set. Global actions are passed straight to NavGraphDirections, so callers on this
 * screen can reach them through one class.
 */
package com.dortevel.android.presentation.ui.contacts.detail;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;
import com.dortevel.android.domain.entities.assets.Asset;
import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.entities.ui.TaskData;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;

import java.io.Serializable;
import java.util.HashMap;

public class ContactDetailFragmentDirections {
  /**
   * Private so the class is never instantiated; all access goes through the static factories.
   */
  private ContactDetailFragmentDirections() {
  }

  /**
   * title is the only argument the edit screen requires; every other argument is optional and is
   * set on the returned object through its chained setters.
   */
  @NonNull
  public static OpenContactEditScreen openContactEditScreen(@NonNull String title) {
    return new OpenContactEditScreen(title);
  }

  /**
   * Both arguments are primitives, so no null check is possible or needed; both keys are stored at
   * construction and are always present.
   */
  @NonNull
  public static OpenContactHistoryScreen openContactHistoryScreen(int contactId,
      boolean hasAccess) {
    return new OpenContactHistoryScreen(contactId, hasAccess);
  }

  /**
   * Both ids are required and stored at construction, so the returned object already carries
   * everything the contractor destination needs.
   */
  @NonNull
  public static OpenContactContractorScreen openContactContractorScreen(int contactId,
      int contractorId) {
    return new OpenContactContractorScreen(contactId, contractorId);
  }

  /**
   * A null taskData makes the constructor throw IllegalArgumentException here, before any
   * navigation happens.
   */
  @NonNull
  public static OpenTaskCreate openTaskCreate(@NonNull TaskData taskData) {
    return new OpenTaskCreate(taskData);
  }

  /**
   * Takes no arguments because all four order-creation arguments are optional; getArguments fills
   * any unset ones with null.
   */
  @NonNull
  public static OpenOrderCreate openOrderCreate() {
    return new OpenOrderCreate();
  }

  /**
   * The sub title is optional; when it is never set, both getArguments and getSubTitle fall back
   * to R.string.lbl_verify_your_company_subtitle.
   */
  @NonNull
  public static OpenVerifyCompany openVerifyCompany() {
    return new OpenVerifyCompany();
  }

  /**
   * contact_id is a String for this destination, while the history and contractor destinations use
   * an int under the same key name.
   */
  @NonNull
  public static OpenMembers openMembers(@NonNull String contactId) {
    return new OpenMembers(contactId);
  }

  /**
   * The global actions below pass through to NavGraphDirections unchanged; where it returns a
   * specific subtype, that type is kept so callers can chain its setters.
   */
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

  /**
   * workspaceId and fileName may be null and fileId may not; all three are passed on unchanged,
   * and checking them is left to NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavNoGoogleAccountStorage navGlobalToNavNoGoogleAccountStorage(
      @Nullable String workspaceId, @NonNull String fileId, @Nullable String fileName) {
    return NavGraphDirections.navGlobalToNavNoGoogleAccountStorage(workspaceId, fileId, fileName);
  }

  @NonNull
  public static NavDirections navGlobalToNavFeatureOrders() {
    return NavGraphDirections.navGlobalToNavFeatureOrders();
  }

  /**
   * Request to open the contact edit screen. title is required, and seven optional arguments
   * default to null except request_mode, which the Bundle defaults to ContactCreateMode.CREATE.
   */
  public static class OpenContactEditScreen implements NavDirections {
    /**
     * Raw map keyed by the destination's argument names. Key presence records whether an argument
     * was set, and both getArguments and equals depend on that. Putting null still adds the key,
     * so an explicit null counts as set.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenContactEditScreen(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Overwrites the title stored at construction; the same null rule applies, so the title key
     * can never hold null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Accepts null and still records the key, so setContactId(null) makes equals treat this object
     * as different from one where the setter was never called, although both produce the same
     * Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setContactId(@Nullable String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setAssetId(@Nullable String assetId) {
      this.arguments.put("asset_id", assetId);
      return this;
    }

    /**
     * The Uri is stored as given; it is converted to a Bundle entry only when getArguments runs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setContactUri(@Nullable Uri contactUri) {
      this.arguments.put("contact_uri", contactUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setContactRecommendation(
        @Nullable ContactRecommendation contactRecommendation) {
      this.arguments.put("contact_recommendation", contactRecommendation);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setChannelChat(@Nullable ChannelChat channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setStatus(@Nullable String status) {
      this.arguments.put("status", status);
      return this;
    }

    /**
     * Unlike the other optional setters, this rejects null, so the key is either absent (the
     * Bundle then gets CREATE) or holds a real mode.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactEditScreen setRequestMode(@NonNull ContactCreateMode requestMode) {
      if (requestMode == null) {
        throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_mode", requestMode);
      return this;
    }

    /**
     * Builds a new Bundle on every call and never changes the map, so calling it repeatedly gives
     * equal results. Every one of the eight keys is written, and absent optional keys get their
     * defaults.
     */
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // No else branch is needed, because the constructor always stores a non-null title.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outArguments.putString("title", title);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __outArguments.putString("contact_id", contactId);
      }
      else {
        // An unset optional string is written as an explicit null, so the receiving screen always
        // finds the key in the Bundle.
        __outArguments.putString("contact_id", null);
      }
      if (arguments.containsKey("asset_id")) {
        String assetId = (String) arguments.get("asset_id");
        __outArguments.putString("asset_id", assetId);
      }
      else {
        __outArguments.putString("asset_id", null);
      }
      if (arguments.containsKey("contact_uri")) {
        Uri contactUri = (Uri) arguments.get("contact_uri");
        // The branch is chosen from the declared class, not the value. android.net.Uri implements
        // Parcelable, so putParcelable is used, and a null value also goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
          __outArguments.putParcelable("contact_uri", Parcelable.class.cast(contactUri));
        }
        else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __outArguments.putSerializable("contact_uri", Serializable.class.cast(contactUri));
        }
        else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // When the argument was never set, the key still exists in the Bundle with a null value.
        __outArguments.putSerializable("contact_uri", null);
      }
      if (arguments.containsKey("contact_recommendation")) {
        ContactRecommendation contactRecommendation = (ContactRecommendation) arguments.get("contact_recommendation");
        // Whether ContactRecommendation is written as Parcelable or Serializable depends on which
        // interface its class implements. If it implements neither, navigating throws
        // UnsupportedOperationException here, not when setContactRecommendation was called.
        if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || contactRecommendation == null) {
          __outArguments.putParcelable("contact_recommendation", Parcelable.class.cast(contactRecommendation));
        }
        else if (Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
          __outArguments.putSerializable("contact_recommendation", Serializable.class.cast(contactRecommendation));
        }
        else {
          throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        __outArguments.putSerializable("contact_recommendation", null);
      }
      if (arguments.containsKey("channel_chat")) {
        ChannelChat channelChat = (ChannelChat) arguments.get("channel_chat");
        // The same choice applies to ChannelChat, and a null value takes the putParcelable path
        // whatever the class implements.
        if (Parcelable.class.isAssignableFrom(ChannelChat.class) || channelChat == null) {
          __outArguments.putParcelable("channel_chat", Parcelable.class.cast(channelChat));
        }
        else if (Serializable.class.isAssignableFrom(ChannelChat.class)) {
          __outArguments.putSerializable("channel_chat", Serializable.class.cast(channelChat));
        }
        else {
          throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        __outArguments.putSerializable("channel_chat", null);
      }
      if (arguments.containsKey("status")) {
        String status = (String) arguments.get("status");
        __outArguments.putString("status", status);
      }
      else {
        __outArguments.putString("status", null);
      }
      // request_mode goes through the same Parcelable or Serializable choice; a value set here is
      // never null because setRequestMode rejects null.
      if (arguments.containsKey("request_mode")) {
        ContactCreateMode requestMode = (ContactCreateMode) arguments.get("request_mode");
        if (Parcelable.class.isAssignableFrom(ContactCreateMode.class) || requestMode == null) {
          __outArguments.putParcelable("request_mode", Parcelable.class.cast(requestMode));
        }
        else if (Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
          __outArguments.putSerializable("request_mode", Serializable.class.cast(requestMode));
        }
        else {
          throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // The default mode is applied only to the Bundle; the map is left untouched.
        __outArguments.putSerializable("request_mode", ContactCreateMode.CREATE);
      }
      return __outArguments;
    }

    /**
     * Reads the map directly; the constructor's check guarantees a non-null String.
     */
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactId() {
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
     * Reads the map only, so the CREATE default from getArguments is not reflected here when the
     * mode was never set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ContactCreateMode getRequestMode() {
      return (ContactCreateMode) arguments.get("request_mode");
    }

    /**
     * Equal only for the exact same class. Each argument is compared by key presence first, then
     * by value with null-safe equals. For example, an object with setStatus(null) and one without
     * that call differ at the status presence check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenContactEditScreen that = (OpenContactEditScreen) object;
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
      // Instances of this class always share one action id, so this check cannot fail once the
      // class check has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into the result with multiplier 31, using 0 for null. Presence is not
     * included, so an explicit null and an unset key hash the same, which stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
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

    /**
     * Lists the action id and every argument value, and shows unset arguments as null.
     */
    @Override
    public String toString() {
      return "OpenContactEditScreen(actionId=" + getActionId() + "){"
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

    /**
     * Resource id of the navigation action; the navigation library uses it to pick the
     * destination, and equals and hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.open_contact_edit_screen;
    }
  }

  /**
   * Request to open the contact history screen with an int contact id and an access flag. Both are
   * boxed into the map at construction, so both keys are always present.
   */
  public static class OpenContactHistoryScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenContactHistoryScreen(int contactId, boolean hasAccess) {
      this.arguments.put("contact_id", contactId);
      this.arguments.put("has_access", hasAccess);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactHistoryScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactHistoryScreen setHasAccess(boolean hasAccess) {
      this.arguments.put("has_access", hasAccess);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contact_id")) {
        // The cast unboxes the stored Integer; it cannot meet a null because the setters only take
        // primitives.
        int contactId = (int) arguments.get("contact_id");
        __outArguments.putInt("contact_id", contactId);
      }
      if (arguments.containsKey("has_access")) {
        boolean hasAccess = (boolean) arguments.get("has_access");
        __outArguments.putBoolean("has_access", hasAccess);
      }
      return __outArguments;
    }

    /**
     * Unboxing is safe because the constructor always stores the key and no setter can remove it
     * or store null.
     */
    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasAccess() {
      return (boolean) arguments.get("has_access");
    }

    /**
     * Presence checks always pass here, since both keys exist in every instance; the primitive
     * values are compared with !=.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenContactHistoryScreen that = (OpenContactHistoryScreen) object;
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
        return false;
      }
      if (arguments.containsKey("has_access") != that.arguments.containsKey("has_access")) {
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

    /**
     * Worked example: contactId 5 and hasAccess true give 31*1+5=36, then 31*36+1=1117, then
     * 31*1117 plus the action id, which is 34627 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getContactId();
      result = 31 * result + (getHasAccess() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenContactHistoryScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", hasAccess=" + getHasAccess()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_contact_history_screen;
    }
  }

  /**
   * Request to open the contractor screen for a contact. Both int ids are stored at construction
   * and are always present.
   */
  public static class OpenContactContractorScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenContactContractorScreen(int contactId, int contractorId) {
      this.arguments.put("contact_id", contactId);
      this.arguments.put("contractor_id", contractorId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactContractorScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactContractorScreen setContractorId(int contractorId) {
      this.arguments.put("contractor_id", contractorId);
      return this;
    }

    /**
     * Both keys come from the constructor, so the Bundle always holds both ints and needs no
     * defaults.
     */
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contact_id")) {
        int contactId = (int) arguments.get("contact_id");
        __outArguments.putInt("contact_id", contactId);
      }
      if (arguments.containsKey("contractor_id")) {
        int contractorId = (int) arguments.get("contractor_id");
        __outArguments.putInt("contractor_id", contractorId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    public int getContractorId() {
      return (int) arguments.get("contractor_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenContactContractorScreen that = (OpenContactContractorScreen) object;
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
        return false;
      }
      if (arguments.containsKey("contractor_id") != that.arguments.containsKey("contractor_id")) {
        return false;
      }
      if (getContractorId() != that.getContractorId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example: contactId 3 and contractorId 7 give 31+3=34, then 31*34+7=1061, then 31*1061
     * plus the action id, which is 32891 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getContactId();
      result = 31 * result + getContractorId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenContactContractorScreen(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", contractorId=" + getContractorId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_contact_contractor_screen;
    }
  }

  /**
   * Request to open task creation with a required TaskData that can never be null, because both
   * the constructor and the setter reject null.
   */
  public static class OpenTaskCreate implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenTaskCreate(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
    }

    /**
     * Replaces the TaskData from the factory under the same rule, so the taskData key always holds
     * a non-null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenTaskCreate setTaskData(@NonNull TaskData taskData) {
      if (taskData == null) {
        throw new IllegalArgumentException("Argument \"taskData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("taskData", taskData);
      return this;
    }

    /**
     * The key is always present, so there is no default branch; only the Parcelable or
     * Serializable choice applies.
     */
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("taskData")) {
        TaskData taskData = (TaskData) arguments.get("taskData");
        // The class of TaskData decides how it is written. A TaskData that implements neither
        // interface makes this throw UnsupportedOperationException each time navigation builds its
        // arguments.
        if (Parcelable.class.isAssignableFrom(TaskData.class) || taskData == null) {
          __outArguments.putParcelable("taskData", Parcelable.class.cast(taskData));
        }
        else if (Serializable.class.isAssignableFrom(TaskData.class)) {
          __outArguments.putSerializable("taskData", Serializable.class.cast(taskData));
        }
        else {
          throw new UnsupportedOperationException(TaskData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TaskData getTaskData() {
      return (TaskData) arguments.get("taskData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenTaskCreate that = (OpenTaskCreate) object;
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
      result = 31 * result + (getTaskData() != null ? getTaskData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenTaskCreate(actionId=" + getActionId() + "){"
          + "taskData=" + getTaskData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_task_create;
    }
  }

  /**
   * Request to open order creation with four optional arguments and no required ones. Here
   * channel_chat holds a String, while the edit-screen request stores a ChannelChat object under
   * that key.
   */
  public static class OpenOrderCreate implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOrderCreate() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenOrderCreate setChannelChat(@Nullable String channelChat) {
      this.arguments.put("channel_chat", channelChat);
      return this;
    }

    /**
     * The Asset is stored as given; whether it is written as Parcelable or Serializable is decided
     * later in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenOrderCreate setAsset(@Nullable Asset asset) {
      this.arguments.put("asset", asset);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenOrderCreate setContactId(@Nullable String contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenOrderCreate setContactFullName(@Nullable String contactFullName) {
      this.arguments.put("contact_full_name", contactFullName);
      return this;
    }

    /**
     * Writes all four keys every time, and unset ones become null, so the order-creation screen
     * always receives the same key set.
     */
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("channel_chat")) {
        String channelChat = (String) arguments.get("channel_chat");
        __outArguments.putString("channel_chat", channelChat);
      }
      else {
        __outArguments.putString("channel_chat", null);
      }
      if (arguments.containsKey("asset")) {
        Asset asset = (Asset) arguments.get("asset");
        // As elsewhere, the class of Asset decides the write method, and a null asset goes through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Asset.class) || asset == null) {
          __outArguments.putParcelable("asset", Parcelable.class.cast(asset));
        }
        else if (Serializable.class.isAssignableFrom(Asset.class)) {
          __outArguments.putSerializable("asset", Serializable.class.cast(asset));
        }
        else {
          throw new UnsupportedOperationException(Asset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        // An asset that was never set is still written, as a null value.
        __outArguments.putSerializable("asset", null);
      }
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __outArguments.putString("contact_id", contactId);
      }
      else {
        __outArguments.putString("contact_id", null);
      }
      if (arguments.containsKey("contact_full_name")) {
        String contactFullName = (String) arguments.get("contact_full_name");
        __outArguments.putString("contact_full_name", contactFullName);
      }
      else {
        __outArguments.putString("contact_full_name", null);
      }
      return __outArguments;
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
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContactFullName() {
      return (String) arguments.get("contact_full_name");
    }

    /**
     * As in the other requests, an argument set to null and one never set compare unequal here,
     * although getArguments writes null for both.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OpenOrderCreate that = (OpenOrderCreate) object;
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
      result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getContactFullName() != null ? getContactFullName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOrderCreate(actionId=" + getActionId() + "){"
          + "channelChat=" + getChannelChat()
          + ", asset=" + getAsset()
          + ", contactId=" + getContactId()
          + ", contactFullName=" + getContactFullName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_order_create;
    }
  }

  /**
   * Request to open company verification with an optional sub title given as a string resource id.
   */
  public static class OpenVerifyCompany implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenVerifyCompany() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenVerifyCompany setSubTitle(@StringRes int subTitle) {
      this.arguments.put("sub_title", subTitle);
      return this;
    }

    /**
     * An unset sub title is written as the default resource id, so the Bundle always carries a
     * usable value.
     */
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("sub_title")) {
        int subTitle = (int) arguments.get("sub_title");
        __outArguments.putInt("sub_title", subTitle);
      }
      else {
        __outArguments.putInt("sub_title", R.string.lbl_verify_your_company_subtitle);
      }
      return __outArguments;
    }

    /**
     * Returns the same default as getArguments when unset, so this getter and the Bundle always
     * agree.
     */
    @SuppressWarnings("unchecked")
    @StringRes
    public int getSubTitle() {
      if (!arguments.containsKey("sub_title")) {
        return R.string.lbl_verify_your_company_subtitle;
      }
      return (int) arguments.get("sub_title");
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
      // Presence is compared before the value. An object given the default resource id explicitly
      // is therefore unequal to an unset one, even though getSubTitle and hashCode match.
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
     * Uses getSubTitle, so an unset sub title hashes as the default resource id.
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
      return "OpenVerifyCompany(actionId=" + getActionId() + "){"
          + "subTitle=" + getSubTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_verify_company;
    }
  }

  /**
   * Request to open the members screen for a contact whose id is a required, non-null String.
   */
  public static class OpenMembers implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenMembers(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contact_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contact_id", contactId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenMembers setContactId(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contact_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contact_id", contactId);
      return this;
    }

    /**
     * The constructor guarantees the key, so no default is written; the Bundle always holds the
     * contact id string.
     */
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contact_id")) {
        String contactId = (String) arguments.get("contact_id");
        __outArguments.putString("contact_id", contactId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactId() {
      return (String) arguments.get("contact_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // Compares the required contact id by value after the presence check; presence always
      // matches, since every instance stores the key.
      OpenMembers that = (OpenMembers) object;
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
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
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenMembers(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + "}";
    }

    /**
     * Action id that identifies the members destination; equals and hashCode include it like the
     * other requests.
     */
    @Override
    public int getActionId() {
      return R.id.openMembers;
    }
  }
}
