/*
 * Declares Realm accessor pairs for a relation from a task to some other object. The task is held
 * as an int id, and the other object is described by a type String, an objectId String, an icon
 * URL and a linked RelationEntity.
 */
package io.realm;

import com.dortevel.android.data.database.common.RelationEntity;

public interface com_dortevel_android_data_database_tasks_TaskRelationEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public int realmGet$task();
public void realmSet$task(int value);
public String realmGet$type();
public void realmSet$type(String value);
public String realmGet$objectId();
public void realmSet$objectId(String value);
public String realmGet$iconUrl();
public void realmSet$iconUrl(String value);
public RelationEntity realmGet$relation();
public void realmSet$relation(RelationEntity value);
}
