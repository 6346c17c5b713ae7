/*
 * Declares the get/set accessor pairs through which Realm reads and writes each stored field of a
 * workspace member record. Alongside the person's names and contact strings, it keeps the numeric
 * ids that tie the member to a workspace and a user. It also holds links to image and department
 * objects, RealmList collections of roles, categories and regions, two mirrored rating blocks, and
 * a group of boolean notification and receiving preferences.
 */
package io.realm;

import com.dortevel.android.data.database.ImageRealm;
import com.dortevel.android.data.database.employee.CategoryEmployeeEntity;
import com.dortevel.android.data.database.employee.DepartmentEntity;
import com.dortevel.android.data.database.employee.RegionEmployeeEntity;
import com.dortevel.android.data.database.order.ImageEntity;
import com.dortevel.android.data.database.workspace.RoleWorkspaceUserEntity;

public interface com_dortevel_android_data_database_workspace_WorkspaceUserRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * The workspace and workspaceId values are stored as separate ints, and nothing in this
     * interface keeps them equal.
     */
    public int realmGet$workspace();
    public void realmSet$workspace(int value);
    public int realmGet$workspaceId();
    public void realmSet$workspaceId(int value);
    public String realmGet$workspaceTitle();
    public void realmSet$workspaceTitle(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * Here rate is a primitive int, unlike the boxed Float rate of the workspace records, so it
     * has no null state.
     */
    public int realmGet$rate();
    public void realmSet$rate(int value);
    public String realmGet$_position();
    public void realmSet$_position(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * There are two avatar fields of different types: avatarFile links an ImageEntity, while
     * avatarFileInfo further down links an ImageRealm.
     */
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
    public DepartmentEntity realmGet$department();
    public void realmSet$department(DepartmentEntity value);
    /**
     * The roles list holds RoleWorkspaceUserEntity objects, and the setter replaces it with a
     * whole RealmList.
     */
    public RealmList<RoleWorkspaceUserEntity> realmGet$roles();
    public void realmSet$roles(RealmList<RoleWorkspaceUserEntity> value);
    /**
     * Contractor and customer ratings each pair a double score with three int tallies of positive,
     * neutral and critic reviews.
     */
    public double realmGet$ratingContractor();
    public void realmSet$ratingContractor(double value);
    public int realmGet$ratingContractorPositive();
    public void realmSet$ratingContractorPositive(int value);
    public int realmGet$ratingContractorNeutral();
    public void realmSet$ratingContractorNeutral(int value);
    public int realmGet$ratingContractorCritics();
    public void realmSet$ratingContractorCritics(int value);
    public double realmGet$ratingCustomer();
    public void realmSet$ratingCustomer(double value);
    public int realmGet$ratingCustomerPositive();
    public void realmSet$ratingCustomerPositive(int value);
    public int realmGet$ratingCustomerNeutral();
    public void realmSet$ratingCustomerNeutral(int value);
    public int realmGet$ratingCustomerCritics();
    public void realmSet$ratingCustomerCritics(int value);
    public ImageRealm realmGet$avatarFileInfo();
    public void realmSet$avatarFileInfo(ImageRealm value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$isPhoneVerified();
    public void realmSet$isPhoneVerified(boolean value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * Categories and regions use the employee-side entity types, not the workspace-side ones found
     * on the workspace record.
     */
    public RealmList<CategoryEmployeeEntity> realmGet$categories();
    public void realmSet$categories(RealmList<CategoryEmployeeEntity> value);
    public RealmList<RegionEmployeeEntity> realmGet$regions();
    public void realmSet$regions(RealmList<RegionEmployeeEntity> value);
    public boolean realmGet$receiveFromCompanies();
    public void realmSet$receiveFromCompanies(boolean value);
    public boolean realmGet$receiveFromIndividuals();
    public void realmSet$receiveFromIndividuals(boolean value);
    /**
     * These are three separate notification switches, one per source named in the accessor, and
     * each is a plain boolean.
     */
    public boolean realmGet$allowUserNotifications();
    public void realmSet$allowUserNotifications(boolean value);
    public boolean realmGet$allowEmployeeNotifications();
    public void realmSet$allowEmployeeNotifications(boolean value);
    public boolean realmGet$allowSystemNotifications();
    public void realmSet$allowSystemNotifications(boolean value);
    public String realmGet$benchReason();
    public void realmSet$benchReason(String value);
    /**
     * This is a boolean toggle next to emailNotify, which is held as a free string rather than a
     * flag.
     */
    public boolean realmGet$duplicateNotifications();
    public void realmSet$duplicateNotifications(boolean value);
    public String realmGet$emailNotify();
    public void realmSet$emailNotify(String value);
    /**
     * managedDepartmentId is a plain int id, kept separate from the linked department object
     * above.
     */
    public int realmGet$managedDepartmentId();
    public void realmSet$managedDepartmentId(int value);
}
