package io.realm;

/**
 * Accessor pair for the single codename field, implemented by the row-backed proxy above.
 */
public interface com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface {
    public String realmGet$codename();
    public void realmSet$codename(String value);
}
