/*
 * Declares Realm accessor pairs for one work log record: int ids for the row and the task, the
 * employee as a TaskUserEntity link, a start date, an int value, and two description Strings.
 */
package io.realm;

import com.dortevel.android.data.database.tasks.TaskUserEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_TaskWorkLogEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public int realmGet$task();
public void realmSet$task(int value);
public TaskUserEntity realmGet$employee();
public void realmSet$employee(TaskUserEntity value);
public Date realmGet$startedAt();
public void realmSet$startedAt(Date value);
public String realmGet$description();
public void realmSet$description(String value);
/**
 * A primitive int, so it can never be null.
 */
public int realmGet$value();
public void realmSet$value(int value);
public String realmGet$descriptionText();
public void realmSet$descriptionText(String value);
}
