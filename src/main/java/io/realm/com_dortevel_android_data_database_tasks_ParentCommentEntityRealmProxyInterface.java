/*
 * Declares Realm accessor pairs for the comment that a CommentEntity points to as its parent. It
 * repeats that entity's id, author, content, date, privacy and file fields. It has no parent link
 * of its own, so from a comment only one level of parent can be reached.
 */
package io.realm;

import com.dortevel.android.data.database.common.CommentContentEntity;
import com.dortevel.android.data.database.storage.StorageFileEntity;
import com.dortevel.android.data.database.tasks.CommentUserEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_ParentCommentEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public CommentUserEntity realmGet$employee();
public void realmSet$employee(CommentUserEntity value);
public RealmList<CommentContentEntity> realmGet$content();
public void realmSet$content(RealmList<CommentContentEntity> value);
public Date realmGet$createdAt();
public void realmSet$createdAt(Date value);
public Date realmGet$updatedAt();
public void realmSet$updatedAt(Date value);
public boolean realmGet$isPrivate();
public void realmSet$isPrivate(boolean value);
public RealmList<StorageFileEntity> realmGet$fileList();
public void realmSet$fileList(RealmList<StorageFileEntity> value);
}
