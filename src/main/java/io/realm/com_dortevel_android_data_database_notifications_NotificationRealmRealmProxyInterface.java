/*
 * Declares the Realm accessor pairs of a notification record. It holds plain values such as its
 * id, title, creation Date and two viewed flags, plus links to other stored objects; setters
 * replace a value and getters return what is stored.
 */
package io.realm;

import com.dortevel.android.data.database.common.ContentEntity;
import com.dortevel.android.data.database.notifications.ActionNotificationRealm;
import com.dortevel.android.data.database.notifications.InfoRealm;
import com.dortevel.android.data.database.notifications.SenderNotificationRealm;

import java.util.Date;

public interface com_dortevel_android_data_database_notifications_NotificationRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$receiverId();
    public void realmSet$receiverId(int value);
    public int realmGet$templateUid();
    public void realmSet$templateUid(int value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public boolean realmGet$isViewed();
    public void realmSet$isViewed(boolean value);
    public boolean realmGet$isNewReceived();
    public void realmSet$isNewReceived(boolean value);
    /**
     * sender, action and info each link one other stored model, and content holds a RealmList of
     * ContentEntity, so setting them ties this notification to those objects rather than storing
     * text.
     */
    public SenderNotificationRealm realmGet$sender();
    public void realmSet$sender(SenderNotificationRealm value);
    public RealmList<ContentEntity> realmGet$content();
    public void realmSet$content(RealmList<ContentEntity> value);
    public ActionNotificationRealm realmGet$action();
    public void realmSet$action(ActionNotificationRealm value);
    public InfoRealm realmGet$info();
    public void realmSet$info(InfoRealm value);
}
