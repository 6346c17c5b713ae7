/*
 * Realm accessor pairs for an employee. It combines a local identity (localId and isLocal) with
 * the int id, personal and workspace details, and a to-one department link. It also holds three
 * to-many RealmLists for categories, roles and regions, a permissions link, and customer and
 * contractor rating figures. Each rating set is a double score plus three int counters for
 * neutral, positive and critical feedback.
 */
package io.realm;

import com.dortevel.android.data.database.employee.CategoryEmployeeEntity;
import com.dortevel.android.data.database.employee.DepartmentEntity;
import com.dortevel.android.data.database.employee.RegionEmployeeEntity;
import com.dortevel.android.data.database.employee.RoleEmployeeEntity;
import com.dortevel.android.data.database.order.ImageEntity;
import com.dortevel.android.data.database.permissions.EmployeePermission;

public interface com_dortevel_android_data_database_employee_EmployeeEntityRealmProxyInterface {
    /**
     * localId and isLocal are stored alongside the int id below, so a record carries two
     * independent identifiers.
     */
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public boolean realmGet$isPhoneVerified();
    public void realmSet$isPhoneVerified(boolean value);
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
    public int realmGet$workspaceId();
    public void realmSet$workspaceId(int value);
    public String realmGet$workspaceTitle();
    public void realmSet$workspaceTitle(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    /**
     * rate is a whole-number int stored beside a separate currency string, and these accessors do
     * no conversion between them.
     */
    public int realmGet$rate();
    public void realmSet$rate(int value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public DepartmentEntity realmGet$department();
    public void realmSet$department(DepartmentEntity value);
    /**
     * categories, roles and regions are RealmLists of join-style entities, and each of those
     * entities carries its own int id.
     */
    public RealmList<CategoryEmployeeEntity> realmGet$categories();
    public void realmSet$categories(RealmList<CategoryEmployeeEntity> value);
    public RealmList<RoleEmployeeEntity> realmGet$roles();
    public void realmSet$roles(RealmList<RoleEmployeeEntity> value);
    public RealmList<RegionEmployeeEntity> realmGet$regions();
    public void realmSet$regions(RealmList<RegionEmployeeEntity> value);
    public boolean realmGet$receiveFromIndividuals();
    public void realmSet$receiveFromIndividuals(boolean value);
    public boolean realmGet$receiveFromCompanies();
    public void realmSet$receiveFromCompanies(boolean value);
    public EmployeePermission realmGet$permissions();
    public void realmSet$permissions(EmployeePermission value);
    /**
     * managedDepartmentId is a plain int, kept apart from the department link above, so nothing
     * here makes it match that department's id.
     */
    public int realmGet$managedDepartmentId();
    public void realmSet$managedDepartmentId(int value);
    /**
     * The customer score and its three counters are stored independently: setting, say, 2 neutral,
     * 5 positive and 1 critic does not recompute ratingCustomer.
     */
    public double realmGet$ratingCustomer();
    public void realmSet$ratingCustomer(double value);
    public int realmGet$ratingCustomerNeutral();
    public void realmSet$ratingCustomerNeutral(int value);
    public int realmGet$ratingCustomerPositive();
    public void realmSet$ratingCustomerPositive(int value);
    public int realmGet$ratingCustomerCritics();
    public void realmSet$ratingCustomerCritics(int value);
    /**
     * The contractor figures follow the same pattern as the customer ones, with a double score and
     * separately stored int counters.
     */
    public double realmGet$ratingContractor();
    public void realmSet$ratingContractor(double value);
    public int realmGet$ratingContractorNeutral();
    public void realmSet$ratingContractorNeutral(int value);
    public int realmGet$ratingContractorPositive();
    public void realmSet$ratingContractorPositive(int value);
    public int realmGet$ratingContractorCritics();
    public void realmSet$ratingContractorCritics(int value);
}
