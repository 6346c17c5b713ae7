/*
 * Declares Realm accessor pairs for a join request with no separate id field. It carries an int
 * employeeId and an int workspaceId, an accepted flag, an owner String and a creation date.
 */
package io.realm;

import java.util.Date;

public interface com_dortevel_android_data_database_workspace_JoinRequestEntityRealmProxyInterface {
public int realmGet$employeeId();
public void realmSet$employeeId(int value);
public int realmGet$workspaceId();
public void realmSet$workspaceId(int value);
public boolean realmGet$isAccepted();
public void realmSet$isAccepted(boolean value);
public String realmGet$owner();
public void realmSet$owner(String value);
public Date realmGet$createdAt();
public void realmSet$createdAt(Date value);
}
