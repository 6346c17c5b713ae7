/*
 * Declares Realm accessor pairs for a price list entry: id, title, unit and currency, an int
 * quantity, the workspace as an int id, created and updated dates, latest and local flags, and a
 * localId String.
 */
package io.realm;

import java.util.Date;

public interface com_dortevel_android_data_database_workspace_PriceListEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$title();
public void realmSet$title(String value);
/**
 * The price is a String, not a number, so callers must parse it before doing any arithmetic with
 * it.
 */
public String realmGet$price();
public void realmSet$price(String value);
public String realmGet$currency();
public void realmSet$currency(String value);
public String realmGet$unit();
public void realmSet$unit(String value);
public Date realmGet$updatedAt();
public void realmSet$updatedAt(Date value);
public Date realmGet$createdAt();
public void realmSet$createdAt(Date value);
public int realmGet$quantity();
public void realmSet$quantity(int value);
public boolean realmGet$isLatest();
public void realmSet$isLatest(boolean value);
public int realmGet$workspace();
public void realmSet$workspace(int value);
public boolean realmGet$isLocal();
public void realmSet$isLocal(boolean value);
public String realmGet$localId();
public void realmSet$localId(String value);
}
