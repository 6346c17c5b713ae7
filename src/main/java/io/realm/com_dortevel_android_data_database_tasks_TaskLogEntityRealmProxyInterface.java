/*
 * Declares Realm accessor pairs for a task log entry: an int id, a creator as a TaskUserEntity
 * link, a list of content blocks, a creation date, a kind String, and a taskId held as a boxed
 * Integer that can be null.
 */
package io.realm;

import com.dortevel.android.data.database.common.ContentEntity;
import com.dortevel.android.data.database.tasks.TaskUserEntity;

import java.util.Date;

public interface com_dortevel_android_data_database_tasks_TaskLogEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public TaskUserEntity realmGet$creator();
public void realmSet$creator(TaskUserEntity value);
public RealmList<ContentEntity> realmGet$content();
public void realmSet$content(RealmList<ContentEntity> value);
public Date realmGet$createdAt();
public void realmSet$createdAt(Date value);
public String realmGet$kind();
public void realmSet$kind(String value);
public Integer realmGet$taskId();
public void realmSet$taskId(Integer value);
}
