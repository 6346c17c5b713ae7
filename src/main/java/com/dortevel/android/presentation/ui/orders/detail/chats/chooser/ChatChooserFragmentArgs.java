/*
 * Carries the three required int navigation arguments of the chat chooser screen, kept in one map
 * under the keys "order_status_id", "chat_id" and "order_status_contact_id". Instances come from
 * parsing a Bundle or SavedStateHandle, which throws when any key is absent, or from the Builder.
 * toBundle and toSavedStateHandle write the same keys back, so parsing their output gives an equal
 * object. equals, hashCode and toString all read through the typed getters.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.chooser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatChooserFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to boxed Integer; every instance made by fromBundle,
   * fromSavedStateHandle or Builder(int, int, int) holds all three keys.
   */
  private final HashMap arguments = new HashMap();

  private ChatChooserFragmentArgs() {
  }

  private ChatChooserFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder setters do not change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatChooserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatChooserFragmentArgs __result = new ChatChooserFragmentArgs();
    // Sets the class loader before any read so the bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(ChatChooserFragmentArgs.class.getClassLoader());
    // Keys are checked in this order and the first missing one throws, so a bundle with only
    // order_status_id fails on chat_id.
    if (bundle.containsKey("order_status_id")) {
      int orderStatusId;
      orderStatusId = bundle.getInt("order_status_id");
      __result.arguments.put("order_status_id", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_status_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("chat_id")) {
      int chatId;
      chatId = bundle.getInt("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("order_status_contact_id")) {
      int orderStatusContactId;
      orderStatusContactId = bundle.getInt("order_status_contact_id");
      __result.arguments.put("order_status_contact_id", orderStatusContactId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_status_contact_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static ChatChooserFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChatChooserFragmentArgs __result = new ChatChooserFragmentArgs();
    if (savedStateHandle.contains("order_status_id")) {
      int orderStatusId;
      // The stored Object is unboxed into an int here.
      orderStatusId = savedStateHandle.get("order_status_id");
      __result.arguments.put("order_status_id", orderStatusId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_status_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("chat_id")) {
      int chatId;
      chatId = savedStateHandle.get("chat_id");
      __result.arguments.put("chat_id", chatId);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("order_status_contact_id")) {
      int orderStatusContactId;
      orderStatusContactId = savedStateHandle.get("order_status_contact_id");
      __result.arguments.put("order_status_contact_id", orderStatusContactId);
    } else {
      throw new IllegalArgumentException("Required argument \"order_status_contact_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusId() {
    // Unboxes the stored Integer; instances from the factories or the three-value Builder always
    // contain this key.
    return (int) arguments.get("order_status_id");
  }

  @SuppressWarnings("unchecked")
  public int getChatId() {
    return (int) arguments.get("chat_id");
  }

  @SuppressWarnings("unchecked")
  public int getOrderStatusContactId() {
    return (int) arguments.get("order_status_contact_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each containsKey guard skips an absent key instead of writing a default, and the written
    // keys are the ones fromBundle reads back.
    if (arguments.containsKey("order_status_id")) {
      int orderStatusId = (int) arguments.get("order_status_id");
      __result.putInt("order_status_id", orderStatusId);
    }
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.putInt("chat_id", chatId);
    }
    if (arguments.containsKey("order_status_contact_id")) {
      int orderStatusContactId = (int) arguments.get("order_status_contact_id");
      __result.putInt("order_status_contact_id", orderStatusContactId);
    }
    return __result;
  }

  @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, so fromSavedStateHandle(args.toSavedStateHandle()) yields args equal to
    // the source.
    if (arguments.containsKey("order_status_id")) {
      int orderStatusId = (int) arguments.get("order_status_id");
      __result.set("order_status_id", orderStatusId);
    }
    if (arguments.containsKey("chat_id")) {
      int chatId = (int) arguments.get("chat_id");
      __result.set("chat_id", chatId);
    }
    if (arguments.containsKey("order_status_contact_id")) {
      int orderStatusContactId = (int) arguments.get("order_status_contact_id");
      __result.set("order_status_contact_id", orderStatusContactId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatChooserFragmentArgs that = (ChatChooserFragmentArgs) object;
    // Key presence is compared before each value, so two instances match only if they hold the
    // same keys with the same ints.
    if (arguments.containsKey("order_status_id") != that.arguments.containsKey("order_status_id")) {
      return false;
    }
    if (getOrderStatusId() != that.getOrderStatusId()) {
      return false;
    }
    if (arguments.containsKey("chat_id") != that.arguments.containsKey("chat_id")) {
      return false;
    }
    if (getChatId() != that.getChatId()) {
      return false;
    }
    if (arguments.containsKey("order_status_contact_id") != that.arguments.containsKey("order_status_contact_id")) {
      return false;
    }
    if (getOrderStatusContactId() != that.getOrderStatusContactId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier mix; for values 2, 5, 7 it gives 33, then 1028, then 31875.
    result = 31 * result + getOrderStatusId();
    result = 31 * result + getChatId();
    result = 31 * result + getOrderStatusContactId();
    return result;
  }

  @Override
  public String toString() {
    return "ChatChooserFragmentArgs{"
        + "orderStatusId=" + getOrderStatusId()
        + ", chatId=" + getChatId()
        + ", orderStatusContactId=" + getOrderStatusContactId()
        + "}";
  }

  /**
   * Mutable map that starts from three explicit values or from a copy of existing args; build
   * copies the map, so the builder can be changed and built again without affecting earlier
   * results.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int orderStatusId, int chatId, int orderStatusContactId) {
      this.arguments.put("order_status_id", orderStatusId);
      this.arguments.put("chat_id", chatId);
      this.arguments.put("order_status_contact_id", orderStatusContactId);
    }

    public Builder(@NonNull ChatChooserFragmentArgs original) {
      // Copies entries, so setters on this builder never reach the original args.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ChatChooserFragmentArgs build() {
      ChatChooserFragmentArgs result = new ChatChooserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOrderStatusId(int orderStatusId) {
      this.arguments.put("order_status_id", orderStatusId);
      return this;
    }

    @NonNull
    public Builder setChatId(int chatId) {
      this.arguments.put("chat_id", chatId);
      return this;
    }

    @NonNull
    public Builder setOrderStatusContactId(int orderStatusContactId) {
      this.arguments.put("order_status_contact_id", orderStatusContactId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusId() {
      return (int) arguments.get("order_status_id");
    }

    @SuppressWarnings("unchecked")
    public int getChatId() {
      return (int) arguments.get("chat_id");
    }

    @SuppressWarnings("unchecked")
    public int getOrderStatusContactId() {
      return (int) arguments.get("order_status_contact_id");
    }
  }
}
