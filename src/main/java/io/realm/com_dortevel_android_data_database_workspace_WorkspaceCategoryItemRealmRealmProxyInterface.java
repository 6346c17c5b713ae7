/*
 * Declares Realm's get/set accessor pairs for a workspace category item, holding its counts,
 * nesting values and display strings.
 */
package io.realm;

public interface com_dortevel_android_data_database_workspace_WorkspaceCategoryItemRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * Stored as its own field, separate from title.
     */
    public String realmGet$titleLowerCase();
    public void realmSet$titleLowerCase(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public int realmGet$contractorCount();
    public void realmSet$contractorCount(int value);
    /**
     * Parent id and level are plain ints, not a link to another item object.
     */
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
}
