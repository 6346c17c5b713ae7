/*
 * Declares the Realm accessor pairs for a stored comment. It holds an int id, links to a parent
 * comment and an author, lists of content blocks and files, created and updated dates, and a
 * privacy flag. It also holds localId, workspace and payload values. Each getter reads one field
 * of the stored object and each setter writes that same field, with matching types.
 */
package io.realm;

import com.dortevel.android.data.database.common.CommentContentEntity;
import com.dortevel.android.data.database.storage.StorageFileEntity;
import com.dortevel.android.data.database.tasks.CommentUserEntity;
import com.dortevel.android.data.database.tasks.ParentCommentEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_CommentEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
/**
 * The parent is a link to a separate ParentCommentEntity object, not an id. It is a reference
 * type, so it can hold null.
 */
public ParentCommentEntity realmGet$parent();
public void realmSet$parent(ParentCommentEntity value);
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
public String realmGet$localId();
public void realmSet$localId(String value);
/**
 * A boxed Integer, so unlike the int id it can hold null.
 */
public Integer realmGet$workspace();
public void realmSet$workspace(Integer value);
public String realmGet$payload();
public void realmSet$payload(String value);
}
