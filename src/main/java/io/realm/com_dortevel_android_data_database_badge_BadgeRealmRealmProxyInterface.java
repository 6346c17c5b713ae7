/*
 * Accessor pair the badge proxy implements for its single boolean column.
 */
package io.realm;

public interface com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface {

    public boolean realmGet$hasNewDialoguesMessages();
    public void realmSet$hasNewDialoguesMessages(boolean value);
}
