/*
 * Carries the arguments of a contact-creation screen as eight keyed values held in one map, and
 * converts them between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read an incoming container, insist on a non-null title, and store an
 * explicit null for each optional key that is missing. request_mode gets CREATE when it is
 * missing. toBundle and toSavedStateHandle write the map back out, picking the parcelable or
 * serializable route per value. The nested Builder fills a fresh map that build() copies, and
 * equals and hashCode compare all eight keys.
 */
package com.dortevel.android.presentation.ui.contacts.create;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dortevel.android.domain.entities.contact.ContactRecommendation;
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat;
import com.dortevel.android.domain.enums.contacts.ContactCreateMode;

import java.io.Serializable;
import java.util.HashMap;

public class ContactCreationFragmentArgs implements NavArgs {
   /**
    * Keys are the literal names "title", "contact_id", "asset_id", "contact_uri",
    * "contact_recommendation", "channel_chat", "status" and "request_mode". Every construction
    * path sets "title" to a non-null String. The other keys may be missing, which happens with
    * Builder instances, or may map to null, which happens with the from* factories.
    */
   private final HashMap arguments = new HashMap();

   private ContactCreationFragmentArgs() {
   }

   /**
    * Copies the entries instead of keeping the caller's map, so later setter calls on a Builder
    * cannot change an instance already built from it.
    */
   private ContactCreationFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }

   /**
    * Reads all eight keys in a fixed order and stops at the first bad one by throwing. The only
    * hard failures are a missing or null title, a null request_mode, or a stored value of the
    * wrong class, which surfaces as a ClassCastException from the casts below.
    */
   @NonNull
   public static ContactCreationFragmentArgs fromBundle(@NonNull Bundle bundle) {
      ContactCreationFragmentArgs args = new ContactCreationFragmentArgs();
      // Bundle needs a class loader that can see this app's classes before it can unparcel values
      // such as ContactRecommendation or ChannelChat, so it is set before any get call.
      bundle.setClassLoader(ContactCreationFragmentArgs.class.getClassLoader());
      // Title is the only argument with no default: a missing key and a null value are both
      // rejected with IllegalArgumentException.
      if (bundle.containsKey("title")) {
         String title = bundle.getString("title");
         if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("title", title);
      } else {
         throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }

      // Optional string keys always end up in the map, as null when absent, so key presence after
      // fromBundle matches a Bundle written by toBundle. getString also yields null when the
      // stored value is not a String, so such a value silently becomes null here.
      if (bundle.containsKey("contact_id")) {
         String contactId = bundle.getString("contact_id");
         args.arguments.put("contact_id", contactId);
      } else {
         args.arguments.put("contact_id", null);
      }

      if (bundle.containsKey("asset_id")) {
         String assetId = bundle.getString("asset_id");
         args.arguments.put("asset_id", assetId);
      } else {
         args.arguments.put("asset_id", null);
      }

      if (bundle.containsKey("contact_uri")) {
         // The check depends only on the class, so it gives the same answer on every call. Uri
         // passes it because it is Parcelable, and bundle.get then returns the stored object for
         // the cast.
         if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
            Uri contactUri = (Uri)bundle.get("contact_uri");
            args.arguments.put("contact_uri", contactUri);
         } else {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         args.arguments.put("contact_uri", null);
      }

      if (bundle.containsKey("contact_recommendation")) {
         // Same guard as for contact_uri. A value of another class stored under this key fails at
         // the cast rather than here.
         if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
            ContactRecommendation recommendation = (ContactRecommendation)bundle.get("contact_recommendation");
            args.arguments.put("contact_recommendation", recommendation);
         } else {
            throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         args.arguments.put("contact_recommendation", null);
      }

      if (bundle.containsKey("channel_chat")) {
         if (Parcelable.class.isAssignableFrom(ChannelChat.class) || Serializable.class.isAssignableFrom(ChannelChat.class)) {
            ChannelChat chat = (ChannelChat)bundle.get("channel_chat");
            args.arguments.put("channel_chat", chat);
         } else {
            throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         args.arguments.put("channel_chat", null);
      }

      if (bundle.containsKey("status")) {
         String status = bundle.getString("status");
         args.arguments.put("status", status);
      } else {
         args.arguments.put("status", null);
      }

      // A missing request_mode defaults to CREATE, but an explicit null is rejected. Either way, a
      // non-null mode is always stored after this method.
      if (!bundle.containsKey("request_mode")) {
         args.arguments.put("request_mode", ContactCreateMode.CREATE);
      } else {
         if (!Parcelable.class.isAssignableFrom(ContactCreateMode.class) && !Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
            throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         ContactCreateMode mode = (ContactCreateMode)bundle.get("request_mode");
         if (mode == null) {
            throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("request_mode", mode);
      }

      return args;
   }

   /**
    * Mirrors fromBundle key by key, with the same defaults and the same null rules for title and
    * request_mode. No class-loader step is needed because the handle holds objects, not parcels.
    */
   @NonNull
   public static ContactCreationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle handle) {
      ContactCreationFragmentArgs args = new ContactCreationFragmentArgs();
      if (handle.contains("title")) {
         String title = (String)handle.get("title");
         if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("title", title);
      } else {
         throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }

      if (handle.contains("contact_id")) {
         String contactId = (String)handle.get("contact_id");
         args.arguments.put("contact_id", contactId);
      } else {
         args.arguments.put("contact_id", null);
      }

      if (handle.contains("asset_id")) {
         String assetId = (String)handle.get("asset_id");
         args.arguments.put("asset_id", assetId);
      } else {
         args.arguments.put("asset_id", null);
      }

      // No Parcelable or Serializable check is needed here, since the handle returns the object as
      // stored. A value of another type fails at the cast with ClassCastException.
      if (handle.contains("contact_uri")) {
         Uri contactUri = (Uri)handle.get("contact_uri");
         args.arguments.put("contact_uri", contactUri);
      } else {
         args.arguments.put("contact_uri", null);
      }

      if (handle.contains("contact_recommendation")) {
         ContactRecommendation recommendation = (ContactRecommendation)handle.get("contact_recommendation");
         args.arguments.put("contact_recommendation", recommendation);
      } else {
         args.arguments.put("contact_recommendation", null);
      }

      if (handle.contains("channel_chat")) {
         ChannelChat chat = (ChannelChat)handle.get("channel_chat");
         args.arguments.put("channel_chat", chat);
      } else {
         args.arguments.put("channel_chat", null);
      }

      if (handle.contains("status")) {
         String status = (String)handle.get("status");
         args.arguments.put("status", status);
      } else {
         args.arguments.put("status", null);
      }

      // Same rule as in fromBundle: a missing key means CREATE, and a present null throws.
      if (!handle.contains("request_mode")) {
         args.arguments.put("request_mode", ContactCreateMode.CREATE);
      } else {
         ContactCreateMode mode = (ContactCreateMode)handle.get("request_mode");
         if (mode == null) {
            throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("request_mode", mode);
      }

      return args;
   }

   /**
    * Never null in practice, because fromBundle, fromSavedStateHandle and both Builder
    * constructors all guarantee a non-null title.
    */
   @NonNull
   public String getTitle() {
      return (String)this.arguments.get("title");
   }

   /**
    * Returns null both when the key maps to null and when it is absent, as it is for Builder
    * instances that never called setContactId. The getters below behave the same way.
    */
   @Nullable
   public String getContactId() {
      return (String)this.arguments.get("contact_id");
   }

   @Nullable
   public String getAssetId() {
      return (String)this.arguments.get("asset_id");
   }

   @Nullable
   public Uri getContactUri() {
      return (Uri)this.arguments.get("contact_uri");
   }

   @Nullable
   public ContactRecommendation getContactRecommendation() {
      return (ContactRecommendation)this.arguments.get("contact_recommendation");
   }

   @Nullable
   public ChannelChat getChannelChat() {
      return (ChannelChat)this.arguments.get("channel_chat");
   }

   @Nullable
   public String getStatus() {
      return (String)this.arguments.get("status");
   }

   /**
    * Non-null for instances from the from* factories. An instance built by a Builder that never
    * called setRequestMode has no such key, and then this returns null.
    */
   @NonNull
   public ContactCreateMode getRequestMode() {
      return (ContactCreateMode)this.arguments.get("request_mode");
   }

   /**
    * Writes every key, using null for optional values that are absent. Reading the result back
    * with fromBundle therefore finds each optional key and gives the same values, while a missing
    * request_mode is written as CREATE.
    */
   @NonNull
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The title key is always present (see the arguments field), so this branch always runs.
      if (this.arguments.containsKey("title")) {
         String title = (String)this.arguments.get("title");
         bundle.putString("title", title);
      }

      if (this.arguments.containsKey("contact_id")) {
         String contactId = (String)this.arguments.get("contact_id");
         bundle.putString("contact_id", contactId);
      } else {
         // Writing an explicit null keeps the key in the Bundle. fromBundle then reads null from
         // it, which gives the same result as an absent key.
         bundle.putString("contact_id", null);
      }

      if (this.arguments.containsKey("asset_id")) {
         String assetId = (String)this.arguments.get("asset_id");
         bundle.putString("asset_id", assetId);
      } else {
         bundle.putString("asset_id", null);
      }

      if (this.arguments.containsKey("contact_uri")) {
         Uri contactUri = (Uri)this.arguments.get("contact_uri");
         // A null Uri is also sent through putParcelable, since Parcelable.class.cast(null)
         // returns null and Bundle stores a null entry. The serializable branch would be taken
         // only for a non-null value whose class is not Parcelable.
         if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
            bundle.putParcelable("contact_uri", (Parcelable)Parcelable.class.cast(contactUri));
         } else {
            if (!Serializable.class.isAssignableFrom(Uri.class)) {
               throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("contact_uri", (Serializable)Serializable.class.cast(contactUri));
         }
      } else {
         // A missing key is written as a null entry. The put method chosen does not matter for a
         // null value.
         bundle.putSerializable("contact_uri", null);
      }

      if (this.arguments.containsKey("contact_recommendation")) {
         ContactRecommendation recommendation = (ContactRecommendation)this.arguments.get("contact_recommendation");
         // ContactRecommendation is routed by its class: the Parcelable route if it implements
         // Parcelable, otherwise the Serializable route, otherwise UnsupportedOperationException.
         // Null always takes the Parcelable route.
         if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || recommendation == null) {
            bundle.putParcelable("contact_recommendation", (Parcelable)Parcelable.class.cast(recommendation));
         } else {
            if (!Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
               throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("contact_recommendation", (Serializable)Serializable.class.cast(recommendation));
         }
      } else {
         bundle.putSerializable("contact_recommendation", null);
      }

      if (this.arguments.containsKey("channel_chat")) {
         ChannelChat chat = (ChannelChat)this.arguments.get("channel_chat");
         // Same routing as contact_recommendation, applied to ChannelChat.
         if (Parcelable.class.isAssignableFrom(ChannelChat.class) || chat == null) {
            bundle.putParcelable("channel_chat", (Parcelable)Parcelable.class.cast(chat));
         } else {
            if (!Serializable.class.isAssignableFrom(ChannelChat.class)) {
               throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("channel_chat", (Serializable)Serializable.class.cast(chat));
         }
      } else {
         bundle.putSerializable("channel_chat", null);
      }

      if (this.arguments.containsKey("status")) {
         String status = (String)this.arguments.get("status");
         bundle.putString("status", status);
      } else {
         bundle.putString("status", null);
      }

      if (this.arguments.containsKey("request_mode")) {
         ContactCreateMode mode = (ContactCreateMode)this.arguments.get("request_mode");
         if (!Parcelable.class.isAssignableFrom(ContactCreateMode.class) && mode != null) {
            if (!Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
               throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("request_mode", (Serializable)Serializable.class.cast(mode));
         } else {
            bundle.putParcelable("request_mode", (Parcelable)Parcelable.class.cast(mode));
         }
      } else {
         // Applies the same CREATE default as the from* factories when a Builder never set a mode.
         bundle.putSerializable("request_mode", ContactCreateMode.CREATE);
      }

      return bundle;
   }

   /**
    * Same layout as toBundle: each key is set, with null for missing optional values and CREATE
    * for a missing request_mode. The result can be read back by fromSavedStateHandle.
    */
   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle handle = new SavedStateHandle();
      if (this.arguments.containsKey("title")) {
         String title = (String)this.arguments.get("title");
         handle.set("title", title);
      }

      if (this.arguments.containsKey("contact_id")) {
         String contactId = (String)this.arguments.get("contact_id");
         handle.set("contact_id", contactId);
      } else {
         handle.set("contact_id", null);
      }

      if (this.arguments.containsKey("asset_id")) {
         String assetId = (String)this.arguments.get("asset_id");
         handle.set("asset_id", assetId);
      } else {
         handle.set("asset_id", null);
      }

      if (this.arguments.containsKey("contact_uri")) {
         Uri contactUri = (Uri)this.arguments.get("contact_uri");
         // The casts here only check the type. SavedStateHandle.set stores the object either way,
         // so both branches store the same reference.
         if (Parcelable.class.isAssignableFrom(Uri.class) || contactUri == null) {
            handle.set("contact_uri", (Parcelable)Parcelable.class.cast(contactUri));
         } else {
            if (!Serializable.class.isAssignableFrom(Uri.class)) {
               throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("contact_uri", (Serializable)Serializable.class.cast(contactUri));
         }
      } else {
         handle.set("contact_uri", null);
      }

      if (this.arguments.containsKey("contact_recommendation")) {
         ContactRecommendation recommendation = (ContactRecommendation)this.arguments.get("contact_recommendation");
         if (Parcelable.class.isAssignableFrom(ContactRecommendation.class) || recommendation == null) {
            handle.set("contact_recommendation", (Parcelable)Parcelable.class.cast(recommendation));
         } else {
            if (!Serializable.class.isAssignableFrom(ContactRecommendation.class)) {
               throw new UnsupportedOperationException(ContactRecommendation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("contact_recommendation", (Serializable)Serializable.class.cast(recommendation));
         }
      } else {
         handle.set("contact_recommendation", null);
      }

      if (this.arguments.containsKey("channel_chat")) {
         ChannelChat chat = (ChannelChat)this.arguments.get("channel_chat");
         if (Parcelable.class.isAssignableFrom(ChannelChat.class) || chat == null) {
            handle.set("channel_chat", (Parcelable)Parcelable.class.cast(chat));
         } else {
            if (!Serializable.class.isAssignableFrom(ChannelChat.class)) {
               throw new UnsupportedOperationException(ChannelChat.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("channel_chat", (Serializable)Serializable.class.cast(chat));
         }
      } else {
         handle.set("channel_chat", null);
      }

      if (this.arguments.containsKey("status")) {
         String status = (String)this.arguments.get("status");
         handle.set("status", status);
      } else {
         handle.set("status", null);
      }

      if (this.arguments.containsKey("request_mode")) {
         ContactCreateMode mode = (ContactCreateMode)this.arguments.get("request_mode");
         if (!Parcelable.class.isAssignableFrom(ContactCreateMode.class) && mode != null) {
            if (!Serializable.class.isAssignableFrom(ContactCreateMode.class)) {
               throw new UnsupportedOperationException(ContactCreateMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            handle.set("request_mode", (Serializable)Serializable.class.cast(mode));
         } else {
            handle.set("request_mode", (Parcelable)Parcelable.class.cast(mode));
         }
      } else {
         // Missing mode becomes CREATE, matching fromSavedStateHandle.
         handle.set("request_mode", ContactCreateMode.CREATE);
      }

      return handle;
   }

   /**
    * Two instances are equal only if they are the same class and, for each of the eight keys in
    * turn, agree both on whether the key is present and on its value (nulls equal each other). A
    * Builder-made instance lacking "status" is therefore not equal to a fromBundle instance whose
    * "status" maps to null, even though both getters return null.
    */
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ContactCreationFragmentArgs other = (ContactCreationFragmentArgs)object;
         // Key presence is compared before value, because the getters cannot tell an absent key
         // from a null value.
         if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
            return false;
         } else {
            if (this.getTitle() != null) {
               if (!this.getTitle().equals(other.getTitle())) {
                  return false;
               }
            } else if (other.getTitle() != null) {
               return false;
            }

            if (this.arguments.containsKey("contact_id") != other.arguments.containsKey("contact_id")) {
               return false;
            } else {
               if (this.getContactId() != null) {
                  if (!this.getContactId().equals(other.getContactId())) {
                     return false;
                  }
               } else if (other.getContactId() != null) {
                  return false;
               }

               if (this.arguments.containsKey("asset_id") != other.arguments.containsKey("asset_id")) {
                  return false;
               } else {
                  if (this.getAssetId() != null) {
                     if (!this.getAssetId().equals(other.getAssetId())) {
                        return false;
                     }
                  } else if (other.getAssetId() != null) {
                     return false;
                  }

                  if (this.arguments.containsKey("contact_uri") != other.arguments.containsKey("contact_uri")) {
                     return false;
                  } else {
                     if (this.getContactUri() != null) {
                        if (!this.getContactUri().equals(other.getContactUri())) {
                           return false;
                        }
                     } else if (other.getContactUri() != null) {
                        return false;
                     }

                     if (this.arguments.containsKey("contact_recommendation") != other.arguments.containsKey("contact_recommendation")) {
                        return false;
                     } else {
                        if (this.getContactRecommendation() != null) {
                           if (!this.getContactRecommendation().equals(other.getContactRecommendation())) {
                              return false;
                           }
                        } else if (other.getContactRecommendation() != null) {
                           return false;
                        }

                        if (this.arguments.containsKey("channel_chat") != other.arguments.containsKey("channel_chat")) {
                           return false;
                        } else {
                           if (this.getChannelChat() != null) {
                              if (!this.getChannelChat().equals(other.getChannelChat())) {
                                 return false;
                              }
                           } else if (other.getChannelChat() != null) {
                              return false;
                           }

                           if (this.arguments.containsKey("status") != other.arguments.containsKey("status")) {
                              return false;
                           } else {
                              if (this.getStatus() != null) {
                                 if (!this.getStatus().equals(other.getStatus())) {
                                    return false;
                                 }
                              } else if (other.getStatus() != null) {
                                 return false;
                              }

                              // Last key. Reaching the end without an early false means all eight
                              // keys matched.
                              if (this.arguments.containsKey("request_mode") != other.arguments.containsKey("request_mode")) {
                                 return false;
                              } else {
                                 if (this.getRequestMode() != null) {
                                    if (!this.getRequestMode().equals(other.getRequestMode())) {
                                       return false;
                                    }
                                 } else if (other.getRequestMode() != null) {
                                    return false;
                                 }

                                 return true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Uses only the getter values, so an absent key and a null value both contribute 0. That keeps
    * hashCode consistent with equals, because equal instances must have equal values.
    */
   public int hashCode() {
      int contactUriHash = 0;
      int titleHash;
      if (this.getTitle() != null) {
         titleHash = this.getTitle().hashCode();
      } else {
         titleHash = 0;
      }

      int contactIdHash;
      if (this.getContactId() != null) {
         contactIdHash = this.getContactId().hashCode();
      } else {
         contactIdHash = 0;
      }

      int assetIdHash;
      if (this.getAssetId() != null) {
         assetIdHash = this.getAssetId().hashCode();
      } else {
         assetIdHash = 0;
      }

      // contactUriHash is initialised to 0 at declaration, so only the non-null case needs
      // assigning here.
      if (this.getContactUri() != null) {
         contactUriHash = this.getContactUri().hashCode();
      }

      int recommendationHash;
      if (this.getContactRecommendation() != null) {
         recommendationHash = this.getContactRecommendation().hashCode();
      } else {
         recommendationHash = 0;
      }

      int chatHash;
      if (this.getChannelChat() != null) {
         chatHash = this.getChannelChat().hashCode();
      } else {
         chatHash = 0;
      }

      int statusHash;
      if (this.getStatus() != null) {
         statusHash = this.getStatus().hashCode();
      } else {
         statusHash = 0;
      }

      int modeHash;
      // An enum's hashCode is based on object identity, so this part of the hash can change from
      // one process run to the next. Nothing here persists the hash.
      if (this.getRequestMode() != null) {
         modeHash = this.getRequestMode().hashCode();
      } else {
         modeHash = 0;
      }

      // The values are folded in field order, multiplying by 31 at each step, with int overflow
      // wrapping silently. For example, with title "A" (hash 65), the innermost term is 31 * (65 +
      // 31) = 2976. Each further field adds its hash and is multiplied by 31 again, except
      // modeHash, which is added last without a multiplication.
      return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (titleHash + 31) + contactIdHash) + assetIdHash) + contactUriHash) + recommendationHash) + chatHash) + statusHash) + modeHash;
   }

   /**
    * Calls every getter, so absent keys and null values both print as "null". Objects print
    * through their own toString.
    */
   @NonNull
   public String toString() {
      return "ContactCreationFragmentArgs{title=" + this.getTitle() + ", contactId=" + this.getContactId() + ", assetId=" + this.getAssetId() + ", contactUri=" + this.getContactUri() + ", contactRecommendation=" + this.getContactRecommendation() + ", channelChat=" + this.getChannelChat() + ", status=" + this.getStatus() + ", requestMode=" + this.getRequestMode() + "}";
   }

   /**
    * Collects arguments in its own map before build(). It enforces non-null only for title and
    * request_mode, and leaves optional keys unset unless a setter is called.
    */
   public static final class Builder {
      private final HashMap arguments;

      /**
       * Starts from a copy of an existing instance's map, including which keys are present, so
       * edits here leave the original unchanged.
       */
      public Builder(ContactCreationFragmentArgs original) {
         this.arguments = new HashMap();
         this.arguments.putAll(original.arguments);
      }

      /**
       * Title is the only value a new Builder requires. request_mode is not filled in, so it stays
       * absent until setRequestMode is called.
       */
      public Builder(@NonNull String title) {
         this.arguments = new HashMap();
         if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("title", title);
         }
      }

      /**
       * The constructor copies this map, so the Builder can be reused and changed afterwards
       * without affecting instances already returned.
       */
      @NonNull
      public ContactCreationFragmentArgs build() {
         return new ContactCreationFragmentArgs(this.arguments);
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setAssetId(@Nullable String assetId) {
         this.arguments.put("asset_id", assetId);
         return this;
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setChannelChat(@Nullable ChannelChat chat) {
         this.arguments.put("channel_chat", chat);
         return this;
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setContactId(@Nullable String contactId) {
         this.arguments.put("contact_id", contactId);
         return this;
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setContactRecommendation(@Nullable ContactRecommendation recommendation) {
         this.arguments.put("contact_recommendation", recommendation);
         return this;
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setContactUri(@Nullable Uri contactUri) {
         this.arguments.put("contact_uri", contactUri);
         return this;
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setRequestMode(@NonNull ContactCreateMode mode) {
         if (mode == null) {
            throw new IllegalArgumentException("Argument \"request_mode\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("request_mode", mode);
            return this;
         }
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setStatus(@Nullable String status) {
         this.arguments.put("status", status);
         return this;
      }

      @NonNull
      public ContactCreationFragmentArgs.Builder setTitle(@NonNull String title) {
         if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("title", title);
            return this;
         }
      }

      @Nullable
      public String getAssetId() {
         return (String)this.arguments.get("asset_id");
      }

      @Nullable
      public ChannelChat getChannelChat() {
         return (ChannelChat)this.arguments.get("channel_chat");
      }

      @Nullable
      public String getContactId() {
         return (String)this.arguments.get("contact_id");
      }

      @Nullable
      public ContactRecommendation getContactRecommendation() {
         return (ContactRecommendation)this.arguments.get("contact_recommendation");
      }

      @Nullable
      public Uri getContactUri() {
         return (Uri)this.arguments.get("contact_uri");
      }

      @NonNull
      public ContactCreateMode getRequestMode() {
         return (ContactCreateMode)this.arguments.get("request_mode");
      }

      @Nullable
      public String getStatus() {
         return (String)this.arguments.get("status");
      }

      @NonNull
      public String getTitle() {
         return (String)this.arguments.get("title");
      }
   }
}
