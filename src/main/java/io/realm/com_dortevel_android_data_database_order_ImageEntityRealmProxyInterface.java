/*
 * Declares the Realm accessor pairs of an image record. Every field, size included, is a String,
 * so each can be null and size is kept as text.
 */
package io.realm;

public interface com_dortevel_android_data_database_order_ImageEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
