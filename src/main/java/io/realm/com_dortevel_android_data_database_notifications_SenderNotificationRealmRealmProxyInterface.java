/*
 * Declares the Realm accessor pairs of a notification's sender: ids, a rate, the workspace title
 * and name parts as plain values, and two avatar images stored as links to ImageRealm.
 */
package io.realm;

import com.dortevel.android.data.database.ImageRealm;

public interface com_dortevel_android_data_database_notifications_SenderNotificationRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$workspaceId();
    public void realmSet$workspaceId(int value);
    public String realmGet$workspaceTitle();
    public void realmSet$workspaceTitle(String value);
    /**
     * Both avatar accessors use the same ImageRealm type, yet they are separate links, so one can
     * be null while the other holds an image.
     */
    public ImageRealm realmGet$workspaceAvatar();
    public void realmSet$workspaceAvatar(ImageRealm value);
    public ImageRealm realmGet$employeeAvatar();
    public void realmSet$employeeAvatar(ImageRealm value);
    public int realmGet$rate();
    public void realmSet$rate(int value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
}
