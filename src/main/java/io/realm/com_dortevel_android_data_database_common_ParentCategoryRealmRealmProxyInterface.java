/*
 * Realm getter and setter pairs for a category's persisted fields, each pair reading and writing
 * one column.
 */
package io.realm;

public interface com_dortevel_android_data_database_common_ParentCategoryRealmRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$titleLowerCase();
    public void realmSet$titleLowerCase(String value);
    /**
     * id and level are primitive ints, so Realm stores them as required columns that cannot hold
     * null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public int realmGet$level();
    public void realmSet$level(int value);
}
