/*
 * Declares getter and setter pairs for a user record's int id, its last, middle and first name
 * strings, and an ImageEntity avatar link. Helpers in io.realm cast model objects to such
 * interfaces to reach fields, as the role proxy does with its own.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_storage_AttachmentUserEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
}
