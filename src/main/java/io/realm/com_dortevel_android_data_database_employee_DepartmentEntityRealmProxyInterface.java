/*
 * Realm accessor pairs for a department: an int id and managerId, plus a name, a type and a
 * parentId held as a string rather than an int.
 */
package io.realm;

public interface com_dortevel_android_data_database_employee_DepartmentEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$managerId();
    public void realmSet$managerId(int value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
