/*
 * Declares Realm accessor pairs for a full project: id, title, description and its text form, a
 * status String, three int counters, a manager link, a permissions link, and a list of assigned
 * users.
 */
package io.realm;

import com.dortevel.android.data.database.permissions.ProjectPermission;
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity;

public interface com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public ProjectUserEntity realmGet$manager();
public void realmSet$manager(ProjectUserEntity value);
public String realmGet$title();
public void realmSet$title(String value);
public String realmGet$description();
public void realmSet$description(String value);
public String realmGet$descriptionText();
public void realmSet$descriptionText(String value);
public int realmGet$sprintsCount();
public void realmSet$sprintsCount(int value);
public int realmGet$tasksActiveCount();
public void realmSet$tasksActiveCount(int value);
public int realmGet$tasksBacklogCount();
public void realmSet$tasksBacklogCount(int value);
/**
 * assignments holds ProjectUserEntity objects directly, not ProjectAssignmentsEntity rows, so no
 * roles can be read through it.
 */
public RealmList<ProjectUserEntity> realmGet$assignments();
public void realmSet$assignments(RealmList<ProjectUserEntity> value);
public String realmGet$status();
public void realmSet$status(String value);
public ProjectPermission realmGet$permissions();
public void realmSet$permissions(ProjectPermission value);
}
