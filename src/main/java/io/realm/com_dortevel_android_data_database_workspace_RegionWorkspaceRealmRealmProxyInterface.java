/*
 * Declares Realm accessor pairs for a named pairing of a region and a workspace, both held as int
 * ids alongside the row's own int id.
 */
package io.realm;

public interface com_dortevel_android_data_database_workspace_RegionWorkspaceRealmRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public int realmGet$region();
public void realmSet$region(int value);
public int realmGet$workspace();
public void realmSet$workspace(int value);
public String realmGet$name();
public void realmSet$name(String value);
}
