/*
 * Declares the get/set accessor pairs through which Realm reads and writes each stored field of a
 * report workspace record, including a link to an image object.
 */
package io.realm;

import com.dortevel.android.data.database.ImageRealm;

public interface com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$vatNumber();
    public void realmSet$vatNumber(String value);
    public boolean realmGet$isIndividual();
    public void realmSet$isIndividual(boolean value);
    /**
     * Boxed Float, so the stored rate may be null.
     */
    public Float realmGet$rate();
    public void realmSet$rate(Float value);
    public String realmGet$creatorFullName();
    public void realmSet$creatorFullName(String value);
    public ImageRealm realmGet$logoFile();
    public void realmSet$logoFile(ImageRealm value);
}
