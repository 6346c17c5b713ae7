/*
 * Describes the navigation actions the chat room screen can start. Three are specific to it,
 * opening a contact, order negotiation and order completion, each a NavDirections class that keeps
 * its arguments in a raw HashMap and reports a fixed action id; the other eight forward unchanged
 * to NavGraphDirections. Factory methods take every required argument, chained setters may
 * overwrite them, and getArguments copies the map into a fresh Bundle. Non-null Strings are
 * checked in constructors and setters and rejected with IllegalArgumentException, and equals and
 * hashCode cover both the arguments and the action id.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dortevel.android.NavGraphDirections;
import com.dortevel.android.R;

import java.util.HashMap;

public class ChatRoomFragmentDirections {
  /**
   * Never instantiated; only the static factories are used.
   */
  private ChatRoomFragmentDirections() {
  }

  /**
   * Any int is accepted as contactId; it is stored under contact_id, the key getArguments writes.
   */
  @NonNull
  public static OpenContactDetailScreen openContactDetailScreen(int contactId) {
    return new OpenContactDetailScreen(contactId);
  }

  /**
   * A null title fails here with IllegalArgumentException rather than when navigating. chat_id and
   * orderStatusId are the same keys ChatRoomFragmentArgs reads, although this action leads to the
   * negotiation screen.
   */
  @NonNull
  public static ActionNavChatToNavOrderNegotiation actionNavChatToNavOrderNegotiation(
      @NonNull String title, int chatId, int orderStatusId, boolean canSendContract) {
    return new ActionNavChatToNavOrderNegotiation(title, chatId, orderStatusId, canSendContract);
  }

  /**
   * title and contractorFullName must both be non-null; title is checked first, so when both are
   * null the error names title.
   */
  @NonNull
  public static ActionNavChatToNavOrderCompletion actionNavChatToNavOrderCompletion(
      @NonNull String title, int toEmployee, int orderId, @NonNull String contractorFullName,
      boolean isFeedbackExists) {
    return new ActionNavChatToNavOrderCompletion(title, toEmployee, orderId, contractorFullName, isFeedbackExists);
  }

  /**
   * This and the following global actions return whatever NavGraphDirections builds, with no
   * arguments added here.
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

  /**
   * Keeps the specific NavGlobalToNavTasks return type so its own members stay reachable.
   */
  @NonNull
  public static NavGraphDirections.NavGlobalToNavTasks navGlobalToNavTasks(
      ) {
    return NavGraphDirections.navGlobalToNavTasks();
  }

  @NonNull
  public static NavDirections navGlobalToNavContactsAndChats() {
    return NavGraphDirections.navGlobalToNavContactsAndChats();
  }

  /**
   * Each of the three strings may be null and is passed on as given.
   */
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
   * Action to a contact detail destination with one int argument. Instances are mutable through
   * setContactId, so an instance shared between callers sees every change.
   */
  public static class OpenContactDetailScreen implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private OpenContactDetailScreen(int contactId) {
      // Argument key read back by getArguments and getContactId; all three places must use this
      // exact spelling.
      this.arguments.put("contact_id", contactId);
    }

    /**
     * Overwrites contact_id and returns this for chaining; the action id stays fixed.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public OpenContactDetailScreen setContactId(int contactId) {
      this.arguments.put("contact_id", contactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to it never reach this object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("contact_id")) {
        int contactId = (int) arguments.get("contact_id");
        __result.putInt("contact_id", contactId);
      }
      return __result;
    }

    /**
     * Resource id of this action in the navigation graph; it takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.open_contact_detail_screen;
    }

    /**
     * Unboxes the stored Integer; the constructor always stores one, so this does not see null.
     */
    @SuppressWarnings("unchecked")
    public int getContactId() {
      return (int) arguments.get("contact_id");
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
      // Presence, then value, then action id; two instances built with the same contactId are
      // equal.
      if (arguments.containsKey("contact_id") != that.arguments.containsKey("contact_id")) {
        return false;
      }
      if (getContactId() != that.getContactId()) {
        return false;
      }
      // getClass has already ruled out other action classes, so this compares the same fixed id on
      // both sides.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: contactId 7 gives 31 * 1 + 7 = 38, and the result is 31 * 38 + actionId, that is
      // 1178 plus the action id.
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
  }

  /**
   * Action from the chat to order negotiation carrying a title, chat id, order status id and the
   * can_send_contract flag.
   */
  public static class ActionNavChatToNavOrderNegotiation implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionNavChatToNavOrderNegotiation(@NonNull String title, int chatId, int orderStatusId,
        boolean canSendContract) {
      // Rejecting null here, together with the check in setTitle, keeps the @NonNull promise of
      // getTitle for the object's whole life.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("chat_id", chatId);
      this.arguments.put("orderStatusId", orderStatusId);
      // The flag is stored boxed; getCanSendContract and getArguments unbox it.
      this.arguments.put("can_send_contract", canSendContract);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderNegotiation setTitle(@NonNull String title) {
      // A rejected null leaves the previous title in place, since the check runs before the put.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Setters return this so several can be chained on the object the factory returned.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderNegotiation setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderNegotiation setOrderStatusId(int orderStatusId) {
      this.arguments.put("orderStatusId", orderStatusId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderNegotiation setCanSendContract(boolean canSendContract) {
      this.arguments.put("can_send_contract", canSendContract);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Each entry uses the typed put that matches its value: putString for title, putInt for the
      // two ids and putBoolean for the flag, under the same keys as the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("chat_id")) {
        int chatId = (int) arguments.get("chat_id");
        __result.putInt("chat_id", chatId);
      }
      if (arguments.containsKey("orderStatusId")) {
        int orderStatusId = (int) arguments.get("orderStatusId");
        __result.putInt("orderStatusId", orderStatusId);
      }
      if (arguments.containsKey("can_send_contract")) {
        boolean canSendContract = (boolean) arguments.get("can_send_contract");
        __result.putBoolean("can_send_contract", canSendContract);
      }
      return __result;
    }

    /**
     * Resource id of this action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_nav_chat_to_nav_order_negotiation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    /**
     * The int getters unbox the stored Integer; the constructor always puts one, so they never
     * meet null.
     */
    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("orderStatusId");
    }

    /**
     * Unboxes the stored Boolean; every construction path stores one.
     */
    @SuppressWarnings("unchecked")
    public boolean getCanSendContract() {
      return (boolean) arguments.get("can_send_contract");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavChatToNavOrderNegotiation that = (ActionNavChatToNavOrderNegotiation) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Compares titles by content with equals, not by reference.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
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
      if (arguments.containsKey("can_send_contract") != that.arguments.containsKey("can_send_contract")) {
        return false;
      }
      if (getCanSendContract() != that.getCanSendContract()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: title "a" (hash 97), chatId 3, orderStatusId 2 and flag true give 128, then 3971,
      // 123103 and 3816194, so the result is 31 * 3816194 + actionId; large values wrap in int
      // arithmetic without error.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getChatId();
      result = 31 * result + getOrderStatusId();
      result = 31 * result + (getCanSendContract() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavChatToNavOrderNegotiation(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", chatId=" + getChatId()
          + ", orderStatusId=" + getOrderStatusId()
          + ", canSendContract=" + getCanSendContract()
          + "}";
    }
  }

  /**
   * Action from the chat to order completion with five arguments: title, toEmployee, orderId,
   * contractorFullName and isFeedbackExists.
   */
  public static class ActionNavChatToNavOrderCompletion implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionNavChatToNavOrderCompletion(@NonNull String title, int toEmployee, int orderId,
        @NonNull String contractorFullName, boolean isFeedbackExists) {
      // Title is validated and stored before the later contractorFullName check; a throw there
      // still aborts construction, so no half-filled object reaches the caller.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("toEmployee", toEmployee);
      this.arguments.put("orderId", orderId);
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractorFullName", contractorFullName);
      // Stored boxed like the int arguments; the getters unbox each of them.
      this.arguments.put("isFeedbackExists", isFeedbackExists);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderCompletion setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderCompletion setToEmployee(int toEmployee) {
      this.arguments.put("toEmployee", toEmployee);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderCompletion setOrderId(int orderId) {
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderCompletion setContractorFullName(
        @NonNull String contractorFullName) {
      // Same guard as setTitle: a null leaves the earlier name in place.
      if (contractorFullName == null) {
        throw new IllegalArgumentException("Argument \"contractorFullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractorFullName", contractorFullName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavChatToNavOrderCompletion setIsFeedbackExists(boolean isFeedbackExists) {
      // Overwrites the flag; like every setter here it changes this instance in place.
      this.arguments.put("isFeedbackExists", isFeedbackExists);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Two Strings, two ints and a boolean, each copied with its typed put under its map key into
      // a new Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("toEmployee")) {
        int toEmployee = (int) arguments.get("toEmployee");
        __result.putInt("toEmployee", toEmployee);
      }
      if (arguments.containsKey("orderId")) {
        int orderId = (int) arguments.get("orderId");
        __result.putInt("orderId", orderId);
      }
      if (arguments.containsKey("contractorFullName")) {
        String contractorFullName = (String) arguments.get("contractorFullName");
        __result.putString("contractorFullName", contractorFullName);
      }
      if (arguments.containsKey("isFeedbackExists")) {
        boolean isFeedbackExists = (boolean) arguments.get("isFeedbackExists");
        __result.putBoolean("isFeedbackExists", isFeedbackExists);
      }
      return __result;
    }

    /**
     * Resource id of this action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_nav_chat_to_nav_order_completion;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getToEmployee() {
      return (int) arguments.get("toEmployee");
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
      return (int) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContractorFullName() {
      return (String) arguments.get("contractorFullName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFeedbackExists() {
      return (boolean) arguments.get("isFeedbackExists");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavChatToNavOrderCompletion that = (ActionNavChatToNavOrderCompletion) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Strings are compared by content; the ints and the boolean by value.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("toEmployee") != that.arguments.containsKey("toEmployee")) {
        return false;
      }
      if (getToEmployee() != that.getToEmployee()) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != that.getOrderId()) {
        return false;
      }
      if (arguments.containsKey("contractorFullName") != that.arguments.containsKey("contractorFullName")) {
        return false;
      }
      if (getContractorFullName() != null ? !getContractorFullName().equals(that.getContractorFullName()) : that.getContractorFullName() != null) {
        return false;
      }
      if (arguments.containsKey("isFeedbackExists") != that.arguments.containsKey("isFeedbackExists")) {
        return false;
      }
      if (getIsFeedbackExists() != that.getIsFeedbackExists()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the five arguments and the action id left to right with factor 31, so swapping
      // the toEmployee and orderId values generally changes the hash, just as equals treats them
      // as different.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getToEmployee();
      result = 31 * result + getOrderId();
      result = 31 * result + (getContractorFullName() != null ? getContractorFullName().hashCode() : 0);
      result = 31 * result + (getIsFeedbackExists() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavChatToNavOrderCompletion(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", toEmployee=" + getToEmployee()
          + ", orderId=" + getOrderId()
          + ", contractorFullName=" + getContractorFullName()
          + ", isFeedbackExists=" + getIsFeedbackExists()
          + "}";
    }
  }
}
