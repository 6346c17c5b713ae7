/*
 * Declares the Realm accessor pairs of an order's own details: texts and prices as Strings, timing
 * as Dates, optional category and rate numbers as Integers, several Boolean flags and a RealmList
 * of stored files. Reads go through the getters and writes through the matching setters, and each
 * pair shares one type.
 */
package io.realm;

import com.dortevel.android.data.database.storage.StorageFileEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$descriptionText();
    public void realmSet$descriptionText(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    /**
     * Prices are Strings, not numbers, so any sum or comparison must parse them first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$userPrice();
    public void realmSet$userPrice(String value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * isTimeSet, isExtended, isArchived, isOffline and isMarketplace are boxed Boolean, so each
     * can be null as well as true or false; unboxing a null one into boolean throws
     * NullPointerException.
     */
    public Boolean realmGet$isTimeSet();
    public void realmSet$isTimeSet(Boolean value);
    public Date realmGet$dateStart();
    public void realmSet$dateStart(Date value);
    public Date realmGet$dateEnd();
    public void realmSet$dateEnd(Date value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Boolean realmGet$isExtended();
    public void realmSet$isExtended(Boolean value);
    public Boolean realmGet$isArchived();
    public void realmSet$isArchived(Boolean value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$locationExact();
    public void realmSet$locationExact(String value);
    /**
     * category and minRate are Integer, so unlike the int id they may be null.
     */
    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public String realmGet$categoryNameFirst();
    public void realmSet$categoryNameFirst(String value);
    public String realmGet$categoryNameSecond();
    public void realmSet$categoryNameSecond(String value);
    public Integer realmGet$minRate();
    public void realmSet$minRate(Integer value);
    public Boolean realmGet$isOffline();
    public void realmSet$isOffline(Boolean value);
    public Boolean realmGet$isMarketplace();
    public void realmSet$isMarketplace(Boolean value);
    /**
     * fileList is a RealmList of StorageFileEntity, and its setter takes a whole list rather than
     * a single file.
     */
    public RealmList<StorageFileEntity> realmGet$fileList();
    public void realmSet$fileList(RealmList<StorageFileEntity> value);
}
