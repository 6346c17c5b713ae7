/*
 * Declares the Realm accessor pairs of an order contact: an int id, name, phone, email and
 * workspace text as Strings, and avatarFile, a link to an ImageEntity.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_order_OrderContactEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * avatarFile is an object link, so it can be null and setting it stores a relation to another
     * record rather than a text value.
     */
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
    public String realmGet$workspaceVatNumber();
    public void realmSet$workspaceVatNumber(String value);
    public String realmGet$workspaceTitle();
    public void realmSet$workspaceTitle(String value);
}
