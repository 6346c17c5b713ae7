package io.realm;

import com.dortevel.android.data.database.storage.version.UserEditorAttachment;

import java.util.Date;

/**
 * Declares accessors for a FromVersion record: an int id, a name, a creation date and a RealmList
 * of UserEditorAttachment editors, the same editor list type the version entity holds.
 */
public interface com_dortevel_android_data_database_storage_version_FromVersionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public RealmList<UserEditorAttachment> realmGet$editors();
    public void realmSet$editors(RealmList<UserEditorAttachment> value);
}
