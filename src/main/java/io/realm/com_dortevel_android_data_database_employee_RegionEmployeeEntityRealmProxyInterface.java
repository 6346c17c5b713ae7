/*
 * Realm accessor pairs for an employee's region entry: its own id, workspace and region as bare
 * ints, and a region name.
 */
package io.realm;

public interface com_dortevel_android_data_database_employee_RegionEmployeeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$workspace();
    public void realmSet$workspace(int value);
    public int realmGet$region();
    public void realmSet$region(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
