/*
 * Declares the get/set accessor pairs through which Realm reads and writes each stored field of a
 * full workspace record. The fields come in three shapes: plain scalars and strings; single links
 * to other model objects such as the workspace user, country, logo, contract file and permissions;
 * and RealmList collections of regions, categories and bank details. Each getter has a matching
 * setter of the same type, so a field is read and replaced as one unit.
 */
package io.realm;

import com.dortevel.android.data.database.ImageRealm;
import com.dortevel.android.data.database.common.CountryEntity;
import com.dortevel.android.data.database.permissions.WorkspacePermission;
import com.dortevel.android.data.database.storage.StorageFileEntity;
import com.dortevel.android.data.database.workspace.BankDetailsRealm;
import com.dortevel.android.data.database.workspace.RegionWorkspaceRealm;
import com.dortevel.android.data.database.workspace.WorkspaceCategoryRealm;
import com.dortevel.android.data.database.workspace.WorkspaceUserRealm;

import java.util.Date;

public interface com_dortevel_android_data_database_workspace_WorkspaceRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isIe();
    public void realmSet$isIe(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * There are two separate int employee counts, this one and countEmployee further down, and the
     * interface keeps them as independent fields.
     */
    public int realmGet$totalEmployees();
    public void realmSet$totalEmployees(int value);
    public WorkspaceUserRealm realmGet$user();
    public void realmSet$user(WorkspaceUserRealm value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public String realmGet$aliasTitle();
    public void realmSet$aliasTitle(String value);
    /**
     * Each rating side has a double score plus three int tallies for positive, neutral and critic
     * reviews; the customer side below uses the same layout.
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
    public boolean realmGet$isVerified();
    public void realmSet$isVerified(boolean value);
    public boolean realmGet$isIndividual();
    public void realmSet$isIndividual(boolean value);
    public String realmGet$vatNumber();
    public void realmSet$vatNumber(String value);
    public String realmGet$headFullName();
    public void realmSet$headFullName(String value);
    public CountryEntity realmGet$country();
    public void realmSet$country(CountryEntity value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    /**
     * The _iban and _swift strings are stored on the workspace itself, apart from the bankDetails
     * list below.
     */
    public String realmGet$_iban();
    public void realmSet$_iban(String value);
    public String realmGet$_swift();
    public void realmSet$_swift(String value);
    /**
     * RealmList getters hand back a list of linked objects, and each setter takes a whole
     * RealmList at once.
     */
    public RealmList<RegionWorkspaceRealm> realmGet$regions();
    public void realmSet$regions(RealmList<RegionWorkspaceRealm> value);
    public RealmList<WorkspaceCategoryRealm> realmGet$categories();
    public void realmSet$categories(RealmList<WorkspaceCategoryRealm> value);
    public Date realmGet$foundationDate();
    public void realmSet$foundationDate(Date value);
    public RealmList<BankDetailsRealm> realmGet$bankDetails();
    public void realmSet$bankDetails(RealmList<BankDetailsRealm> value);
    public ImageRealm realmGet$logoFile();
    public void realmSet$logoFile(ImageRealm value);
    public String realmGet$basedAct();
    public void realmSet$basedAct(String value);
    /**
     * Boxed Float, so a missing rate can be stored as null.
     */
    public Float realmGet$rate();
    public void realmSet$rate(Float value);
    public boolean realmGet$isMain();
    public void realmSet$isMain(boolean value);
    public int realmGet$countEmployee();
    public void realmSet$countEmployee(int value);
    public boolean realmGet$isCurrent();
    public void realmSet$isCurrent(boolean value);
    /**
     * These are single links to other model objects, and they may be null when no object is
     * linked.
     */
    public StorageFileEntity realmGet$publicContractFile();
    public void realmSet$publicContractFile(StorageFileEntity value);
    public WorkspacePermission realmGet$permissions();
    public void realmSet$permissions(WorkspacePermission value);
}
