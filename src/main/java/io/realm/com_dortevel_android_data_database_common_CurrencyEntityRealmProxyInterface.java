/*
 * Declares paired read and write accessors for two string fields, id and code.
 */
package io.realm;

public interface com_dortevel_android_data_database_common_CurrencyEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
