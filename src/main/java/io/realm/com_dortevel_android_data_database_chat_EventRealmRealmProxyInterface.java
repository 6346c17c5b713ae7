/*
 * Get/set pairs for the event proxy's persisted fields; data links to an event-data object.
 */
package io.realm;

import com.dortevel.android.data.database.chat.EventDataRealm;

public interface com_dortevel_android_data_database_chat_EventRealmRealmProxyInterface {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$_type();
    public void realmSet$_type(String value);
    public EventDataRealm realmGet$data();
    public void realmSet$data(EventDataRealm value);
    /**
     * isAccepted is boxed and may be null, while isRequest is a primitive boolean.
     */
    public Boolean realmGet$isAccepted();
    public void realmSet$isAccepted(Boolean value);
    public boolean realmGet$isRequest();
    public void realmSet$isRequest(boolean value);
}
