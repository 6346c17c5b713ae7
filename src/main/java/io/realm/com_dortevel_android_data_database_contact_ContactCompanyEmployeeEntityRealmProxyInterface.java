/*
 * Realm accessor pairs for an employee listed under a contact company, covering the three name
 * parts, status, phone and an avatar link.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    /**
     * avatarFile is an object link, so it reads as null when no image object is attached.
     */
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
}
