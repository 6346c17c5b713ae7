/*
 * Realm accessor pairs for a workspace as seen from contacts, with its identity, VAT number,
 * individual and contractor flags, a logo link and two ratings.
 */
package io.realm;

import com.dortevel.android.data.database.ImageRealm;

public interface com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$vatNumber();
    public void realmSet$vatNumber(String value);
    public boolean realmGet$isIndividual();
    public void realmSet$isIndividual(boolean value);
    /**
     * logoFile links to ImageRealm, not to the ImageEntity type that the avatar links in this
     * package use.
     */
    public ImageRealm realmGet$logoFile();
    public void realmSet$logoFile(ImageRealm value);
    public boolean realmGet$isContractor();
    public void realmSet$isContractor(boolean value);
    /**
     * Ratings are doubles, so fractional values such as 4.5 are kept as they are.
     */
    public double realmGet$ratingContractor();
    public void realmSet$ratingContractor(double value);
    public double realmGet$ratingCustomer();
    public void realmSet$ratingCustomer(double value);
}
