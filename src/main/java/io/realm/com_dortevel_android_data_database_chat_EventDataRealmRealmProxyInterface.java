/*
 * Accessor contract for the event-data proxy: a link to a public file, plus price and priceType
 * kept as strings.
 */
package io.realm;

import com.dortevel.android.data.database.chat.PublicFileRealm;

public interface com_dortevel_android_data_database_chat_EventDataRealmRealmProxyInterface {

    public PublicFileRealm realmGet$publicFile();
    public void realmSet$publicFile(PublicFileRealm value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$priceType();
    public void realmSet$priceType(String value);
}
