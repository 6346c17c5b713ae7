/*
 * Realm accessor pairs for a category item in the employee package, including a lowercase copy of
 * the title, a hierarchy level, an int parentId and a contractor count.
 */
package io.realm;

public interface com_dortevel_android_data_database_employee_EmployeeCategoryItemRealmRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * titleLowerCase is its own stored column, and nothing here keeps it in step with title, so a
     * caller that sets title must set this one too.
     */
    public String realmGet$titleLowerCase();
    public void realmSet$titleLowerCase(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public int realmGet$parentId();
    public void realmSet$parentId(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public int realmGet$contractorCount();
    public void realmSet$contractorCount(int value);
}
