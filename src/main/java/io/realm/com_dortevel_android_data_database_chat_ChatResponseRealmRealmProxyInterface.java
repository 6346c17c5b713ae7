/*
 * Declares the get/set pairs a Realm proxy for the chat-response model implements, one pair per
 * persisted field. Among them are links to a response, a negotiation and a chat object.
 */
package io.realm;

import com.dortevel.android.data.database.chat.ChatRealm;
import com.dortevel.android.data.database.order.NegotiationEntity;
import com.dortevel.android.data.database.order.ResponseEntity;

public interface com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public Integer realmGet$workspaceId();
    public void realmSet$workspaceId(Integer value);
    public ResponseEntity realmGet$response();
    public void realmSet$response(ResponseEntity value);
    public NegotiationEntity realmGet$negotiation();
    public void realmSet$negotiation(NegotiationEntity value);
    public Integer realmGet$statusId();
    public void realmSet$statusId(Integer value);
    public Integer realmGet$messageRecentId();
    public void realmSet$messageRecentId(Integer value);
    public Integer realmGet$counterpartMessageRecentId();
    public void realmSet$counterpartMessageRecentId(Integer value);
    /**
     * Primitive int, unlike the boxed Integer ids around it, so messageNewCount cannot be null
     * while those can.
     */
    public int realmGet$messageNewCount();
    public void realmSet$messageNewCount(int value);
    public ChatRealm realmGet$chat();
    public void realmSet$chat(ChatRealm value);
}
