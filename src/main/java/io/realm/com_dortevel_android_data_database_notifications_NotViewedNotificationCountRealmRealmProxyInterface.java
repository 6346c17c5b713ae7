/*
 * Holds the Realm accessor pairs for a receiver id and its count, both plain ints that can never
 * be null.
 */
package io.realm;

public interface com_dortevel_android_data_database_notifications_NotViewedNotificationCountRealmRealmProxyInterface {
    public int realmGet$receiverId();
    public void realmSet$receiverId(int value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
