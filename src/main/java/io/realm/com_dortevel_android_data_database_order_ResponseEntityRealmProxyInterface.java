/*
 * Declares the Realm accessor pairs of an order response: a nullable Integer id, String content, a
 * RealmList of stored files and a link to one EventRealm.
 */
package io.realm;

import com.dortevel.android.data.database.chat.EventRealm;
import com.dortevel.android.data.database.storage.StorageFileEntity;

public interface com_dortevel_android_data_database_order_ResponseEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public RealmList<StorageFileEntity> realmGet$fileList();
    public void realmSet$fileList(RealmList<StorageFileEntity> value);
    public EventRealm realmGet$event();
    public void realmSet$event(EventRealm value);
}
