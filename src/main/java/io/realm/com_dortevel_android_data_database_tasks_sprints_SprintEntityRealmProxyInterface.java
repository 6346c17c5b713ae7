/*
 * Declares Realm accessor pairs for a sprint: id, title and status, start, end and completion
 * dates, two int counters, and the project as a boxed Integer id rather than a link.
 */
package io.realm;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_sprints_SprintEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$title();
public void realmSet$title(String value);
public Date realmGet$dateStart();
public void realmSet$dateStart(Date value);
public Date realmGet$dateEnd();
public void realmSet$dateEnd(Date value);
public Date realmGet$completedAt();
public void realmSet$completedAt(Date value);
public int realmGet$tasksCount();
public void realmSet$tasksCount(int value);
/**
 * lag is a primitive int, so it can never be null.
 */
public int realmGet$lag();
public void realmSet$lag(int value);
public String realmGet$status();
public void realmSet$status(String value);
public Integer realmGet$project();
public void realmSet$project(Integer value);
}
