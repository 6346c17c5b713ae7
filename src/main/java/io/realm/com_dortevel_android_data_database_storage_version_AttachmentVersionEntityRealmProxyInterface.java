/*
 * Declares accessors for a file version: an int id, size and sequence, a linked
 * AttachmentVersionItemEntity plus a separate int attachmentId, a name, a creation date, a
 * FromVersion link and a RealmList of UserEditorAttachment editors.
 */
package io.realm;

import com.dortevel.android.data.database.storage.version.AttachmentVersionItemEntity;
import com.dortevel.android.data.database.storage.version.FromVersion;
import com.dortevel.android.data.database.storage.version.UserEditorAttachment;

import java.util.Date;

public interface com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * size and sequence are boxed Integer values, so they can be null, and unboxing a null one
     * throws NullPointerException.
     */
    public Integer realmGet$size();
    public void realmSet$size(Integer value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public AttachmentVersionItemEntity realmGet$attachment();
    public void realmSet$attachment(AttachmentVersionItemEntity value);
    public int realmGet$attachmentId();
    public void realmSet$attachmentId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public FromVersion realmGet$fromVersion();
    public void realmSet$fromVersion(FromVersion value);
    public RealmList<UserEditorAttachment> realmGet$editors();
    public void realmSet$editors(RealmList<UserEditorAttachment> value);
}
