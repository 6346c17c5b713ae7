/*
 * Declares Realm accessor pairs for a project role: a String id and a codename String.
 */
package io.realm;

public interface com_dortevel_android_data_database_tasks_project_ProjectRoleEntityRealmProxyInterface {
public String realmGet$id();
public void realmSet$id(String value);
public String realmGet$codename();
public void realmSet$codename(String value);
}
