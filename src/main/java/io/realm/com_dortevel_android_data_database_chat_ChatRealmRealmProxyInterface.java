/*
 * Declares the field accessors a Realm proxy for the chat model implements, one get/set pair per
 * persisted field. The fields messageLast and counterpart hold model objects rather than ids, and
 * workspaceId and orderId are boxed, so they may be null.
 */
package io.realm;

import com.dortevel.android.data.database.chat.MessageRealm;
import com.dortevel.android.data.database.order.UserEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_chat_ChatRealmRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public Integer realmGet$workspaceId();
    public void realmSet$workspaceId(Integer value);
    public Integer realmGet$orderId();
    public void realmSet$orderId(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public MessageRealm realmGet$messageLast();
    public void realmSet$messageLast(MessageRealm value);
    public UserEntity realmGet$counterpart();
    public void realmSet$counterpart(UserEntity value);
}
