/*
 * Declares Realm accessor pairs for one user's assignment on a task: int ids for the row and the
 * task, a link to a TaskUserEntity, and a RealmList of RoleEntity objects.
 */
package io.realm;

import com.dortevel.android.data.database.permissions.RoleEntity;
import com.dortevel.android.data.database.tasks.TaskUserEntity;

public interface com_dortevel_android_data_database_tasks_TaskAssignmentsEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public int realmGet$taskId();
public void realmSet$taskId(int value);
public TaskUserEntity realmGet$employee();
public void realmSet$employee(TaskUserEntity value);
public RealmList<RoleEntity> realmGet$roles();
public void realmSet$roles(RealmList<RoleEntity> value);
}
