/*
 * Declares the getter and setter pairs that Realm uses for a stored attachment record: its id,
 * title, type and file metadata, a single creator link, a list of assignment links, the workspace
 * number, created and updated times, and system and trash markers. Each pair reads or writes one
 * field of the record.
 */
package io.realm;

import com.dortevel.android.data.database.storage.assignment.AttachmentAssignmentEntity;
import com.dortevel.android.data.database.storage.assignment.AttachmentAssignmentUserEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_storage_AttachmentEntityRealmProxyInterface {
    /**
     * The id is a primitive int and cannot be null. fileSize, isSystem, workspace and isTrash use
     * boxed Integer or Boolean, so those getters may return null and must be checked before
     * unboxing.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$fileId();
    public void realmSet$fileId(String value);
    public Integer realmGet$fileSize();
    public void realmSet$fileSize(Integer value);
    public Boolean realmGet$isSystem();
    public void realmSet$isSystem(Boolean value);
    /**
     * creator links to one user object, while attachments holds a RealmList of assignment
     * entities.
     */
    public AttachmentAssignmentUserEntity realmGet$creator();
    public void realmSet$creator(AttachmentAssignmentUserEntity value);
    public RealmList<AttachmentAssignmentEntity> realmGet$attachments();
    public void realmSet$attachments(RealmList<AttachmentAssignmentEntity> value);
    /**
     * The workspace is kept as a nullable number, not as a linked object.
     */
    public Integer realmGet$workspace();
    public void realmSet$workspace(Integer value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Boolean realmGet$isTrash();
    public void realmSet$isTrash(Boolean value);
}
