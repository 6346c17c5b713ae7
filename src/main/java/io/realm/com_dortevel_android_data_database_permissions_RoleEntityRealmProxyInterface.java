/*
 * Declares the Realm accessor pairs of a role: a String id and codename, plus two primitive
 * boolean flags, hasDirect and hasDerived.
 */
package io.realm;

public interface com_dortevel_android_data_database_permissions_RoleEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$codename();
    public void realmSet$codename(String value);
    public boolean realmGet$hasDirect();
    public void realmSet$hasDirect(boolean value);
    public boolean realmGet$hasDerived();
    public void realmSet$hasDerived(boolean value);
}
