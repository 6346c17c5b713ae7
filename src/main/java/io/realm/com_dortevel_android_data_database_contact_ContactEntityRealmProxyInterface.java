/*
 * Realm accessor pairs for a contact record. Besides identity and name fields, it keeps numbered
 * email, phone and address slots as separate string columns. It links to a company, a responsible
 * employee, a permissions object and an avatar image, and carries a few status flags. Each field
 * has exactly one getter and one setter, and nothing here ties one field's value to another's.
 */
package io.realm;

import com.dortevel.android.data.database.contact.ContactCompanyEntity;
import com.dortevel.android.data.database.contact.ContactEmployeeEntity;
import com.dortevel.android.data.database.contact.ContactPermissionsEntity;
import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface {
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
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
    public ContactCompanyEntity realmGet$company();
    public void realmSet$company(ContactCompanyEntity value);
    public String realmGet$position();
    public void realmSet$position(String value);
    /**
     * email1 to email4 sit beside the unnumbered email as separate columns, so there is no list to
     * iterate and each slot is read on its own.
     */
    public String realmGet$email1();
    public void realmSet$email1(String value);
    public String realmGet$email2();
    public void realmSet$email2(String value);
    public String realmGet$email3();
    public void realmSet$email3(String value);
    public String realmGet$email4();
    public void realmSet$email4(String value);
    public String realmGet$phone1();
    public void realmSet$phone1(String value);
    public String realmGet$phone2();
    public void realmSet$phone2(String value);
    public String realmGet$phone3();
    public void realmSet$phone3(String value);
    public String realmGet$phone4();
    public void realmSet$phone4(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    /**
     * employee is a boxed Integer and can be null, unlike the primitive workspaceId below, which
     * always holds a number.
     */
    public Integer realmGet$employee();
    public void realmSet$employee(Integer value);
    public ContactEmployeeEntity realmGet$responsible();
    public void realmSet$responsible(ContactEmployeeEntity value);
    public int realmGet$workspaceId();
    public void realmSet$workspaceId(int value);
    /**
     * permissions is a to-one link to ContactPermissionsEntity and reads as null when none is
     * attached.
     */
    public ContactPermissionsEntity realmGet$permissions();
    public void realmSet$permissions(ContactPermissionsEntity value);
    /**
     * isArchived is a nullable Boolean, while fromOrder and isPhoneVerified below are primitive
     * booleans that read as false when never set.
     */
    public Boolean realmGet$isArchived();
    public void realmSet$isArchived(Boolean value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public boolean realmGet$fromOrder();
    public void realmSet$fromOrder(boolean value);
    public boolean realmGet$isPhoneVerified();
    public void realmSet$isPhoneVerified(boolean value);
}
