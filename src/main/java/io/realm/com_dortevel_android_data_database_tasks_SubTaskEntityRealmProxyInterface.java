/*
 * Declares Realm accessor pairs for a subtask: id, title, status and type, end and completion
 * dates, the responsible user as a linked TaskUserEntity, and the parent.
 */
package io.realm;

import com.dortevel.android.data.database.tasks.TaskUserEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_SubTaskEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$title();
public void realmSet$title(String value);
public String realmGet$status();
public void realmSet$status(String value);
public Date realmGet$dateEnd();
public void realmSet$dateEnd(Date value);
public Date realmGet$completedAt();
public void realmSet$completedAt(Date value);
public String realmGet$type();
public void realmSet$type(String value);
/**
 * The parent is held as a primitive int id, not as a link to a task object, so it can never be
 * null.
 */
public int realmGet$parent();
public void realmSet$parent(int value);
public TaskUserEntity realmGet$responsible();
public void realmSet$responsible(TaskUserEntity value);
}
