/*
 * Declares the Realm accessor pairs of an order participant: ids as ints, workspace and personal
 * text as Strings, two image links, four nullable Double ratings, a last-seen Date and two boolean
 * flags.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_order_UserEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$workspaceTitle();
    public void realmSet$workspaceTitle(String value);
    public String realmGet$workspaceVatNumber();
    public void realmSet$workspaceVatNumber(String value);
    public int realmGet$workspaceId();
    public void realmSet$workspaceId(int value);
    /**
     * workspaceLogo and avatarFile both link ImageEntity objects, so one user record can reference
     * two images, and either may be null.
     */
    public ImageEntity realmGet$workspaceLogo();
    public void realmSet$workspaceLogo(ImageEntity value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    /**
     * The four ratings are boxed Double, so each can be null, unlike a double, and unboxing one
     * without a check throws NullPointerException.
     */
    public Double realmGet$ratingContractor();
    public void realmSet$ratingContractor(Double value);
    public Double realmGet$ratingCustomer();
    public void realmSet$ratingCustomer(Double value);
    public Double realmGet$workspaceRatingContractor();
    public void realmSet$workspaceRatingContractor(Double value);
    public Double realmGet$workspaceRatingCustomer();
    public void realmSet$workspaceRatingCustomer(Double value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public Date realmGet$lastSeenAt();
    public void realmSet$lastSeenAt(Date value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public ImageEntity realmGet$avatarFile();
    public void realmSet$avatarFile(ImageEntity value);
    /**
     * isIndividual and isPhoneVerified are primitive, so they always read true or false.
     */
    public boolean realmGet$isIndividual();
    public void realmSet$isIndividual(boolean value);
    public boolean realmGet$isPhoneVerified();
    public void realmSet$isPhoneVerified(boolean value);
}
