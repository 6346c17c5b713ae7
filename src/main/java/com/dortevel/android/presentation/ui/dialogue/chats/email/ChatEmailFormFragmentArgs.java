/*
 * Carries the three optional navigation arguments of the chat email form (action mode, default
 * channel, contact) in one key-to-value map and converts them to and from a Bundle or a
 * SavedStateHandle. The two static readers always store all three keys, putting null for any that
 * are absent, while the Builder stores only the keys whose setters were called. Both writers
 * always emit all three keys, so a Bundle written by toBundle and read back by fromBundle has
 * every key present. Because equals compares key presence as well as values, a built instance and
 * a parsed instance with the same values can differ.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.contact.Contact;
import com.dortevel.android.domain.entities.dialogue.channel.Channel;
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode;

import java.io.Serializable;
import java.util.HashMap;

public class ChatEmailFormFragmentArgs implements NavArgs {
  /**
   * Keys are "actionMode", "defaultChannel" and "contact". A key holding null is distinct from a
   * missing key: getters cannot tell them apart, but equals can.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the static readers then put every key.
   */
  private ChatEmailFormFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later Builder setters do not alter
   * an instance already built, though the argument objects themselves are shared.
   */
  @SuppressWarnings("unchecked")
  private ChatEmailFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatEmailFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatEmailFormFragmentArgs __result = new ChatEmailFormFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or Serializable
    // types when bundle.get reads them below.
    bundle.setClassLoader(ChatEmailFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("actionMode")) {
      // This checks the declared class, not the stored value, so it either passes for every call
      // or throws for every call; a Java enum passes because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(ChatEmailFormActionMode.class) || Serializable.class.isAssignableFrom(ChatEmailFormActionMode.class)) {
        // A value of another type under this key fails here with ClassCastException; a stored null
        // is accepted and kept as null.
        ChatEmailFormActionMode actionMode = (ChatEmailFormActionMode) bundle.get("actionMode");
        __result.arguments.put("actionMode", actionMode);
      } else {
        throw new UnsupportedOperationException(ChatEmailFormActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The absent key is still stored, as null. For example, a Bundle holding only "contact"
      // yields actionMode null, defaultChannel null, the contact value, and all three keys
      // present.
      __result.arguments.put("actionMode", null);
    }
    if (bundle.containsKey("defaultChannel")) {
      if (Parcelable.class.isAssignableFrom(Channel.class) || Serializable.class.isAssignableFrom(Channel.class)) {
        Channel defaultChannel = (Channel) bundle.get("defaultChannel");
        __result.arguments.put("defaultChannel", defaultChannel);
      } else {
        throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("defaultChannel", null);
    }
    if (bundle.containsKey("contact")) {
      if (Parcelable.class.isAssignableFrom(Contact.class) || Serializable.class.isAssignableFrom(Contact.class)) {
        Contact contact = (Contact) bundle.get("contact");
        __result.arguments.put("contact", contact);
      } else {
        throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("contact", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChatEmailFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, there is no class loader or type check, because the handle returns the
    // objects it holds; the missing-key rule is the same, each absent key being stored as null.
    ChatEmailFormFragmentArgs __result = new ChatEmailFormFragmentArgs();
    if (savedStateHandle.contains("actionMode")) {
      ChatEmailFormActionMode actionMode = (ChatEmailFormActionMode) savedStateHandle.get("actionMode");
      __result.arguments.put("actionMode", actionMode);
    } else {
      __result.arguments.put("actionMode", null);
    }
    if (savedStateHandle.contains("defaultChannel")) {
      Channel defaultChannel = (Channel) savedStateHandle.get("defaultChannel");
      __result.arguments.put("defaultChannel", defaultChannel);
    } else {
      __result.arguments.put("defaultChannel", null);
    }
    if (savedStateHandle.contains("contact")) {
      Contact contact = (Contact) savedStateHandle.get("contact");
      __result.arguments.put("contact", contact);
    } else {
      __result.arguments.put("contact", null);
    }
    return __result;
  }

  /**
   * Returns null both when the key is missing and when it holds null.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public ChatEmailFormActionMode getActionMode() {
    return (ChatEmailFormActionMode) arguments.get("actionMode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Channel getDefaultChannel() {
    return (Channel) arguments.get("defaultChannel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Contact getContact() {
    return (Contact) arguments.get("contact");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // For each key, a null value or a Parcelable type goes through putParcelable, and otherwise a
    // Serializable type goes through putSerializable. A missing key is written as a null entry, so
    // every key always appears in the result, and fromBundle on it stores all three keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("actionMode")) {
      ChatEmailFormActionMode actionMode = (ChatEmailFormActionMode) arguments.get("actionMode");
      if (Parcelable.class.isAssignableFrom(ChatEmailFormActionMode.class) || actionMode == null) {
        __result.putParcelable("actionMode", (Parcelable) Parcelable.class.cast(actionMode));
      } else if (Serializable.class.isAssignableFrom(ChatEmailFormActionMode.class)) {
        __result.putSerializable("actionMode", (Serializable) Serializable.class.cast(actionMode));
      } else {
        throw new UnsupportedOperationException(ChatEmailFormActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("actionMode", null);
    }
    if (arguments.containsKey("defaultChannel")) {
      Channel defaultChannel = (Channel) arguments.get("defaultChannel");
      if (Parcelable.class.isAssignableFrom(Channel.class) || defaultChannel == null) {
        __result.putParcelable("defaultChannel", (Parcelable) Parcelable.class.cast(defaultChannel));
      } else if (Serializable.class.isAssignableFrom(Channel.class)) {
        __result.putSerializable("defaultChannel", (Serializable) Serializable.class.cast(defaultChannel));
      } else {
        throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("defaultChannel", null);
    }
    if (arguments.containsKey("contact")) {
      Contact contact = (Contact) arguments.get("contact");
      if (Parcelable.class.isAssignableFrom(Contact.class) || contact == null) {
        __result.putParcelable("contact", (Parcelable) Parcelable.class.cast(contact));
      } else if (Serializable.class.isAssignableFrom(Contact.class)) {
        __result.putSerializable("contact", (Serializable) Serializable.class.cast(contact));
      } else {
        throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("contact", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same per-key choice; a missing key is set to null, so the handle
    // always contains all three keys and fromSavedStateHandle on it stores every key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("actionMode")) {
      ChatEmailFormActionMode actionMode = (ChatEmailFormActionMode) arguments.get("actionMode");
      if (Parcelable.class.isAssignableFrom(ChatEmailFormActionMode.class) || actionMode == null) {
        __result.set("actionMode", (Parcelable) Parcelable.class.cast(actionMode));
      } else if (Serializable.class.isAssignableFrom(ChatEmailFormActionMode.class)) {
        __result.set("actionMode", (Serializable) Serializable.class.cast(actionMode));
      } else {
        throw new UnsupportedOperationException(ChatEmailFormActionMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("actionMode", null);
    }
    if (arguments.containsKey("defaultChannel")) {
      Channel defaultChannel = (Channel) arguments.get("defaultChannel");
      if (Parcelable.class.isAssignableFrom(Channel.class) || defaultChannel == null) {
        __result.set("defaultChannel", (Parcelable) Parcelable.class.cast(defaultChannel));
      } else if (Serializable.class.isAssignableFrom(Channel.class)) {
        __result.set("defaultChannel", (Serializable) Serializable.class.cast(defaultChannel));
      } else {
        throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("defaultChannel", null);
    }
    if (arguments.containsKey("contact")) {
      Contact contact = (Contact) arguments.get("contact");
      if (Parcelable.class.isAssignableFrom(Contact.class) || contact == null) {
        __result.set("contact", (Parcelable) Parcelable.class.cast(contact));
      } else if (Serializable.class.isAssignableFrom(Contact.class)) {
        __result.set("contact", (Serializable) Serializable.class.cast(contact));
      } else {
        throw new UnsupportedOperationException(Contact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("contact", null);
    }
    return __result;
  }

  /**
   * For each argument, key presence is compared first, then the values via equals with null
   * handling. Example: a Builder that never calls setContact gives no "contact" key, whereas
   * fromBundle on a Bundle without "contact" stores it as null, so the two instances are unequal
   * even though getContact is null on both.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatEmailFormFragmentArgs that = (ChatEmailFormFragmentArgs) object;
    if (arguments.containsKey("actionMode") != that.arguments.containsKey("actionMode")) {
      return false;
    }
    if (getActionMode() != null ? !getActionMode().equals(that.getActionMode()) : that.getActionMode() != null) {
      return false;
    }
    if (arguments.containsKey("defaultChannel") != that.arguments.containsKey("defaultChannel")) {
      return false;
    }
    if (getDefaultChannel() != null ? !getDefaultChannel().equals(that.getDefaultChannel()) : that.getDefaultChannel() != null) {
      return false;
    }
    if (arguments.containsKey("contact") != that.arguments.containsKey("contact")) {
      return false;
    }
    if (getContact() != null ? !getContact().equals(that.getContact()) : that.getContact() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values with multiplier 31, null counting as 0, and ignores key presence.
    // This stays consistent with equals, since instances it calls equal have equal values and so
    // equal hashes, while the unequal pair above shares a hash.
    int result = 1;
    result = 31 * result + (getActionMode() != null ? getActionMode().hashCode() : 0);
    result = 31 * result + (getDefaultChannel() != null ? getDefaultChannel().hashCode() : 0);
    result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatEmailFormFragmentArgs{"
        + "actionMode=" + getActionMode()
        + ", defaultChannel=" + getDefaultChannel()
        + ", contact=" + getContact()
        + "}";
  }

  /**
   * A mutable map filled by chained setters; build copies it into a new instance, so the same
   * Builder can go on being changed and built again.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every key of the given instance, including keys that hold an explicit null.
     */
    @SuppressWarnings("unchecked")
    public Builder(ChatEmailFormFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Calling build with no setters gives an instance with no keys; toBundle on it still writes
     * all three as null.
     */
    public Builder() {
    }

    @NonNull
    public ChatEmailFormFragmentArgs build() {
      ChatEmailFormFragmentArgs result = new ChatEmailFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActionMode(@Nullable ChatEmailFormActionMode actionMode) {
      // Records the key even when the value is null, which makes the key present for equals.
      this.arguments.put("actionMode", actionMode);
      return this;
    }

    @NonNull
    public Builder setDefaultChannel(@Nullable Channel defaultChannel) {
      this.arguments.put("defaultChannel", defaultChannel);
      return this;
    }

    @NonNull
    public Builder setContact(@Nullable Contact contact) {
      this.arguments.put("contact", contact);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ChatEmailFormActionMode getActionMode() {
      // Reads the staged value; null when the setter was not called or was given null.
      return (ChatEmailFormActionMode) arguments.get("actionMode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Channel getDefaultChannel() {
      return (Channel) arguments.get("defaultChannel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Contact getContact() {
      return (Contact) arguments.get("contact");
    }
  }
}
