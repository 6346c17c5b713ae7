/*
 * Realm accessor pairs for an employee role: an int id, a name, a type and a parentId stored as a
 * string, as in DepartmentEntity.
 */
package io.realm;

public interface com_dortevel_android_data_database_employee_RoleEmployeeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
