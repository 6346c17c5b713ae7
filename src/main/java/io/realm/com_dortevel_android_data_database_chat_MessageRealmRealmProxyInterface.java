/*
 * Declares the accessor pairs a Realm proxy for the message model implements, one per persisted
 * field. Single links point to a user and an event, and files form a to-many list.
 */
package io.realm;

import com.dortevel.android.data.database.chat.EventRealm;
import com.dortevel.android.data.database.chat.MessageUserRealm;
import com.dortevel.android.data.database.storage.StorageFileEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_chat_MessageRealmRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localId();
    public void realmSet$localId(String value);
    /**
     * chat and workspace are plain Integer ids here, not links to model objects.
     */
    public Integer realmGet$chat();
    public void realmSet$chat(Integer value);
    public Integer realmGet$workspace();
    public void realmSet$workspace(Integer value);
    public MessageUserRealm realmGet$user();
    public void realmSet$user(MessageUserRealm value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public EventRealm realmGet$event();
    public void realmSet$event(EventRealm value);
    /**
     * A RealmList, so a message can hold many storage files, unlike the single links user and
     * event.
     */
    public RealmList<StorageFileEntity> realmGet$fileList();
    public void realmSet$fileList(RealmList<StorageFileEntity> value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
