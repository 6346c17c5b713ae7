/*
 * Declares Realm accessor pairs for a set of bank details with a String id: IBAN, SWIFT, currency
 * and additional info, all held as Strings.
 */
package io.realm;

public interface com_dortevel_android_data_database_workspace_BankDetailsRealmRealmProxyInterface {
public String realmGet$id();
public void realmSet$id(String value);
public String realmGet$iban();
public void realmSet$iban(String value);
public String realmGet$additionalInfo();
public void realmSet$additionalInfo(String value);
public String realmGet$currency();
public void realmSet$currency(String value);
public String realmGet$swift();
public void realmSet$swift(String value);
}
