/*
 * Realm accessor pairs for a marketplace order. The start and end dates are java.util.Date values,
 * while price, currency and price type stay strings. The customer is a to-one UserEntity link, and
 * the attached files are a to-many RealmList of StorageFileEntity. Flags record archive, response
 * and subscription state, and category is a bare int rather than a link.
 */
package io.realm;

import com.dortevel.android.data.database.order.UserEntity;
import com.dortevel.android.data.database.storage.StorageFileEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_marketplace_MarketplaceOrderEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * dateStart and dateEnd are Date objects and can be null, unlike the primitive flags below.
     */
    public Date realmGet$dateStart();
    public void realmSet$dateStart(Date value);
    public Date realmGet$dateEnd();
    public void realmSet$dateEnd(Date value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public UserEntity realmGet$customer();
    public void realmSet$customer(UserEntity value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public int realmGet$category();
    public void realmSet$category(int value);
    public RealmList<StorageFileEntity> realmGet$fileList();
    public void realmSet$fileList(RealmList<StorageFileEntity> value);
    /**
     * price is a string, so it is neither parsed nor rounded here; a value like 12.50 is kept as
     * text.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
    public String realmGet$locationExact();
    public void realmSet$locationExact(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public boolean realmGet$isResponded();
    public void realmSet$isResponded(boolean value);
    public boolean realmGet$isSubscription();
    public void realmSet$isSubscription(boolean value);
    /**
     * descriptionText is a second column beside description, and nothing here derives one from the
     * other.
     */
    public String realmGet$descriptionText();
    public void realmSet$descriptionText(String value);
    public int realmGet$minRate();
    public void realmSet$minRate(int value);
}
