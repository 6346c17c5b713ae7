/*
 * Declares Realm accessor pairs for the reduced project that TaskEntity links to: an int id, a
 * title and an int sprint count.
 */
package io.realm;

public interface com_dortevel_android_data_database_tasks_project_ProjectShortEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$title();
public void realmSet$title(String value);
public int realmGet$sprintsCount();
public void realmSet$sprintsCount(int value);
}
