/*
 * Declares the get/set pairs a Realm proxy for the message-author model implements, one per
 * persisted field. Names and contact details are strings, and avatarFile links to an image object.
 */
package io.realm;

import com.dortevel.android.data.database.ImageRealm;

import java.util.Date;

public interface com_dortevel_android_data_database_chat_MessageUserRealmRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public ImageRealm realmGet$avatarFile();
    public void realmSet$avatarFile(ImageRealm value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$workspaceTitle();
    public void realmSet$workspaceTitle(String value);
    /**
     * lastSeenAt is the only Date field in this contract.
     */
    public Date realmGet$lastSeenAt();
    public void realmSet$lastSeenAt(Date value);
}
