/*
 * Declares the same accessor set as the attachment user interface for the assignment user model:
 * an int id, last, middle and first name strings, and an ImageEntity avatar.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_storage_assignment_AttachmentAssignmentUserEntityRealmProxyInterface {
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
