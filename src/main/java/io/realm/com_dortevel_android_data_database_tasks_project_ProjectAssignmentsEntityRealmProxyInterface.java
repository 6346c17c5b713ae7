/*
 * Declares Realm accessor pairs for a user's place on a project: an int id, the employee as a
 * ProjectUserEntity link, and a RealmList of ProjectRoleEntity roles. Unlike TaskAssignmentsEntity
 * it has no id of a parent record.
 */
package io.realm;

import com.dortevel.android.data.database.tasks.project.ProjectRoleEntity;
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity;

public interface com_dortevel_android_data_database_tasks_project_ProjectAssignmentsEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public ProjectUserEntity realmGet$employee();
public void realmSet$employee(ProjectUserEntity value);
public RealmList<ProjectRoleEntity> realmGet$roles();
public void realmSet$roles(RealmList<ProjectRoleEntity> value);
}
