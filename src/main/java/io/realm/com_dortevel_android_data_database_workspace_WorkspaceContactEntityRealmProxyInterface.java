/*
 * Declares Realm's get/set accessor pairs for a workspace's contact entry: two int ids, two
 * boolean flags and a link to a separate ContactRealm object.
 */
package io.realm;

import com.dortevel.android.data.database.ContactRealm;

public interface com_dortevel_android_data_database_workspace_WorkspaceContactEntityRealmProxyInterface {
    public int realmGet$workspaceId();
    public void realmSet$workspaceId(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isCustomer();
    public void realmSet$isCustomer(boolean value);
    public boolean realmGet$isBidirectional();
    public void realmSet$isBidirectional(boolean value);
    public ContactRealm realmGet$contact();
    public void realmSet$contact(ContactRealm value);
}
