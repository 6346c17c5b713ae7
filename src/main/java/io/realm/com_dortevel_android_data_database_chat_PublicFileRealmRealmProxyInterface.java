/*
 * Declares getter and setter pairs for a record's id, workspace id and name, the accessor contract
 * for Realm proxies.
 */
package io.realm;

public interface com_dortevel_android_data_database_chat_PublicFileRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Boxed Integer, so the workspace id may be null.
     */
    public Integer realmGet$workspaceId();
    public void realmSet$workspaceId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
