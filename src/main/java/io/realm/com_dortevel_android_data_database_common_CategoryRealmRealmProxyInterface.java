/*
 * Declares Realm getter and setter pairs for a category's id, parent id, title, slug, icon,
 * lowercase title, contractor count and level.
 */
package io.realm;

public interface com_dortevel_android_data_database_common_CategoryRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * Primitive int, unlike the String fields, so the parent id can never be null.
     */
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$titleLowerCase();
    public void realmSet$titleLowerCase(String value);
    /**
     * Also a primitive int, so the contractor count always holds a number and is never null.
     */
    public int realmGet$contractorCount();
    public void realmSet$contractorCount(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
}
