/*
 * Realm accessor pairs for an employee referenced from contacts: an int id, the three name parts
 * and a to-one ImageEntity avatar link.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxyInterface {
    /**
     * id is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
}
