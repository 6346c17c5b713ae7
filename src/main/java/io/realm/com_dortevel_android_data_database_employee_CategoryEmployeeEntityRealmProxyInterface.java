/*
 * Realm accessor pairs that join an employee to a category: the join's own int id, the employee as
 * a bare int, and a to-one link to the category item.
 */
package io.realm;

import com.dortevel.android.data.database.employee.EmployeeCategoryItemRealm;

public interface com_dortevel_android_data_database_employee_CategoryEmployeeEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$employee();
    public void realmSet$employee(int value);
    public EmployeeCategoryItemRealm realmGet$category();
    public void realmSet$category(EmployeeCategoryItemRealm value);
}
