/*
 * Declares the Realm accessor pairs of a transaction record: an int id, value and currency as
 * Strings, three Dates, and chat kept as a plain int rather than a link to a chat object.
 */
package io.realm;

import java.util.Date;

public interface com_dortevel_android_data_database_order_TransactionRecordEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Date realmGet$receivedAt();
    public void realmSet$receivedAt(Date value);
    public int realmGet$chat();
    public void realmSet$chat(int value);
}
