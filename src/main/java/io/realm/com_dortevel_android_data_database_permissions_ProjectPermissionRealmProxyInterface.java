/*
 * Declares the Realm accessor pairs of a project permission set: a String id and five primitive
 * boolean flags for edit, view, restricted view, complete and delete, none of which can be null.
 */
package io.realm;

public interface com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$editProject();
    public void realmSet$editProject(boolean value);
    public boolean realmGet$viewProject();
    public void realmSet$viewProject(boolean value);
    public boolean realmGet$viewProjectRestricted();
    public void realmSet$viewProjectRestricted(boolean value);
    public boolean realmGet$completeProject();
    public void realmSet$completeProject(boolean value);
    public boolean realmGet$deleteProject();
    public void realmSet$deleteProject(boolean value);
}
