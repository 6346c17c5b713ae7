/*
 * Realm accessor pairs for a contact company's persisted fields. Scalar columns such as title,
 * address and the banking identifiers are strings, and so are createdAt and foundationDate, so
 * these accessors do no date parsing. Three fields link to other models: responsible and workspace
 * are to-one links, and contacts is a to-many list of company employees.
 */
package io.realm;

import com.dortevel.android.data.database.contact.ContactCompanyEmployeeEntity;
import com.dortevel.android.data.database.contact.ContactEmployeeEntity;
import com.dortevel.android.data.database.contact.ContactWorkspaceEntity;

public interface com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$postCode();
    public void realmSet$postCode(String value);
    public String realmGet$officeNumber();
    public void realmSet$officeNumber(String value);
    /**
     * The boxed Boolean lets isCustomer hold null as a third state beside true and false.
     */
    public Boolean realmGet$isCustomer();
    public void realmSet$isCustomer(Boolean value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public ContactEmployeeEntity realmGet$responsible();
    public void realmSet$responsible(ContactEmployeeEntity value);
    public ContactWorkspaceEntity realmGet$workspace();
    public void realmSet$workspace(ContactWorkspaceEntity value);
    /**
     * contacts is a RealmList rather than a plain Java list, as Realm needs for to-many links.
     */
    public RealmList<ContactCompanyEmployeeEntity> realmGet$contacts();
    public void realmSet$contacts(RealmList<ContactCompanyEmployeeEntity> value);
    public String realmGet$vatNumber();
    public void realmSet$vatNumber(String value);
    public String realmGet$iban();
    public void realmSet$iban(String value);
    public String realmGet$swift();
    public void realmSet$swift(String value);
    public String realmGet$foundationDate();
    public void realmSet$foundationDate(String value);
}
