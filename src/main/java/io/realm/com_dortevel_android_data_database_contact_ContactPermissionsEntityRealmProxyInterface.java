/*
 * Realm accessor pairs for one contact's permission flags: a string id, the contact's int id, and
 * five primitive booleans for view, update, remove, archive and in-list visibility.
 */
package io.realm;

public interface com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$contactId();
    public void realmSet$contactId(int value);
    /**
     * The flags are primitive, so a permission that was never set reads as false rather than null.
     */
    public boolean realmGet$canViewContact();
    public void realmSet$canViewContact(boolean value);
    public boolean realmGet$canUpdateContact();
    public void realmSet$canUpdateContact(boolean value);
    public boolean realmGet$canRemoveContact();
    public void realmSet$canRemoveContact(boolean value);
    public boolean realmGet$canArchiveContact();
    public void realmSet$canArchiveContact(boolean value);
    public boolean realmGet$canViewContactInList();
    public void realmSet$canViewContactInList(boolean value);
}
