/*
 * Declares accessors for an assignment record: an int id, one AttachmentUserEntity employee link,
 * and a RealmList of AttachmentRoleEntity roles whose elements use the role proxy above.
 */
package io.realm;

import com.dortevel.android.data.database.storage.AttachmentRoleEntity;
import com.dortevel.android.data.database.storage.AttachmentUserEntity;

public interface com_dortevel_android_data_database_storage_assignment_AttachmentAssignmentEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public AttachmentUserEntity realmGet$employee();
    public void realmSet$employee(AttachmentUserEntity value);
    public RealmList<AttachmentRoleEntity> realmGet$roles();
    public void realmSet$roles(RealmList<AttachmentRoleEntity> value);
}
