/*
 * Declares the Realm accessor pairs of an order chat: an int id, two int counters, and
 * messageLast, a link to a MessageRealm object that can be null.
 */
package io.realm;

import com.dortevel.android.data.database.chat.MessageRealm;

public interface com_dortevel_android_data_database_order_ChatEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public MessageRealm realmGet$messageLast();
    public void realmSet$messageLast(MessageRealm value);
    public int realmGet$messageNewCount();
    public void realmSet$messageNewCount(int value);
    public int realmGet$messageRecentId();
    public void realmSet$messageRecentId(int value);
}
