package io.realm;

import java.util.Date;

/**
 * Declares the Realm accessor pairs of a negotiation record: ids and counts as ints, money values
 * and texts as Strings, the period and contract time as Dates, and one nullable Boolean.
 */
public interface com_dortevel_android_data_database_order_NegotiationEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    /**
     * price, userPrice and vat are Strings, so any arithmetic on them needs parsing first, and a
     * null or non-numeric value reaches that parsing as is.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$userPrice();
    public void realmSet$userPrice(String value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
    public String realmGet$vat();
    public void realmSet$vat(String value);
    public Boolean realmGet$isPublic();
    public void realmSet$isPublic(Boolean value);
    public Date realmGet$dateStart();
    public void realmSet$dateStart(Date value);
    public Date realmGet$dateEnd();
    public void realmSet$dateEnd(Date value);
    public Date realmGet$contractCreatedAt();
    public void realmSet$contractCreatedAt(Date value);
    public String realmGet$contractNumber();
    public void realmSet$contractNumber(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$locationExact();
    public void realmSet$locationExact(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    /**
     * createdAt here is a String while dateStart, dateEnd and contractCreatedAt are Dates, so
     * comparing it with them needs a conversion first.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public int realmGet$employee();
    public void realmSet$employee(int value);
}
