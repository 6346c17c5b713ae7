/*
 * Declares Realm accessors for a record that pairs a workspace, held only as an int, with one
 * linked WorkspaceCategoryItemRealm object, and carries its own int id.
 */
package io.realm;

import com.dortevel.android.data.database.workspace.WorkspaceCategoryItemRealm;

public interface com_dortevel_android_data_database_workspace_WorkspaceCategoryRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$workspace();
    public void realmSet$workspace(int value);
    public WorkspaceCategoryItemRealm realmGet$category();
    public void realmSet$category(WorkspaceCategoryItemRealm value);
}
