/*
 * Realm accessor pairs for a related entity: a primitive int id, a name, and a to-one link to an
 * ImageEntity avatar.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_common_RelationEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
}
