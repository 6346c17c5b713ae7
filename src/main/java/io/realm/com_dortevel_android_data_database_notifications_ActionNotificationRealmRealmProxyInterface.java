/*
 * Realm accessor pairs for an action notification: an int id, a type, initiator and assignee as
 * bare ints, a nullable response time, and a link to its data payload.
 */
package io.realm;

import com.dortevel.android.data.database.notifications.DataNotificationRealm;

import java.util.Date;

public interface com_dortevel_android_data_database_notifications_ActionNotificationRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$initiator();
    public void realmSet$initiator(int value);
    public int realmGet$assignee();
    public void realmSet$assignee(int value);
    public Date realmGet$respondedAt();
    public void realmSet$respondedAt(Date value);
    /**
     * isAccepted and isRecreated are boxed Booleans, so null is a third state beside true and
     * false.
     */
    public Boolean realmGet$isAccepted();
    public void realmSet$isAccepted(Boolean value);
    public Boolean realmGet$isRecreated();
    public void realmSet$isRecreated(Boolean value);
    public DataNotificationRealm realmGet$data();
    public void realmSet$data(DataNotificationRealm value);
}
