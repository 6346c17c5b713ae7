/*
 * Declares the accessor contract that a Realm proxy for the self-user model implements. It has one
 * realmGet$/realmSet$ pair per persisted field, so the library reads and writes each field through
 * the managed row rather than through plain Java fields.
 */
package io.realm;

import com.dortevel.android.data.database.ImageRealm;

public interface com_dortevel_android_data_database_SelfUserRealmRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * These two flags use boxed Boolean, unlike the primitive int of id and userId, so they can
     * hold null.
     */
    public Boolean realmGet$isRegistrationCompleted();
    public void realmSet$isRegistrationCompleted(Boolean value);
    public Boolean realmGet$isRegistrationCompanyCompleted();
    public void realmSet$isRegistrationCompanyCompleted(Boolean value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public ImageRealm realmGet$avatarFile();
    public void realmSet$avatarFile(ImageRealm value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$agreementAcceptedAt();
    public void realmSet$agreementAcceptedAt(String value);
    public String realmGet$googleEmail();
    public void realmSet$googleEmail(String value);
}
