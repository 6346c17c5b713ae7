/*
 * Realm accessor pairs for a mention's nullable Integer id and its login string.
 */
package io.realm;

public interface com_dortevel_android_data_database_common_MentionEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$login();
    public void realmSet$login(String value);
}
