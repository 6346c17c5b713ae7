/*
 * Declares Realm accessor pairs for a small workspace summary record; its rate is a primitive int,
 * so unlike the Float rate elsewhere it cannot be null.
 */
package io.realm;

public interface com_dortevel_android_data_database_workspace_WorkspaceInfoRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public int realmGet$rate();
    public void realmSet$rate(int value);
}
