/*
 * Declares the Realm accessor pairs of an employee permission set: a String id and one primitive
 * boolean per permission, so every flag reads true or false and never null.
 */
package io.realm;

public interface com_dortevel_android_data_database_permissions_EmployeePermissionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The supervisor levels and the admin flag are separate booleans, so nothing here enforces an
     * order between them, and any mix of values can be stored.
     */
    public boolean realmGet$mainSupervisor();
    public void realmSet$mainSupervisor(boolean value);
    public boolean realmGet$firstSupervisor();
    public void realmSet$firstSupervisor(boolean value);
    public boolean realmGet$supervisor();
    public void realmSet$supervisor(boolean value);
    public boolean realmGet$admin();
    public void realmSet$admin(boolean value);
    public boolean realmGet$editEmployee();
    public void realmSet$editEmployee(boolean value);
    public boolean realmGet$moveEmployee();
    public void realmSet$moveEmployee(boolean value);
    public boolean realmGet$viewProfileFull();
    public void realmSet$viewProfileFull(boolean value);
    public boolean realmGet$changeEmployeeCategories();
    public void realmSet$changeEmployeeCategories(boolean value);
    public boolean realmGet$changeEmployeeRole();
    public void realmSet$changeEmployeeRole(boolean value);
    public boolean realmGet$changeEmployeeRegions();
    public void realmSet$changeEmployeeRegions(boolean value);
    public boolean realmGet$dismissEmployee();
    public void realmSet$dismissEmployee(boolean value);
}
