/*
 * Declares Realm accessor pairs for a tag: int id, name, color, a local flag, and a taskId held as
 * a boxed Integer that can be null.
 */
package io.realm;

public interface com_dortevel_android_data_database_tasks_TagEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$name();
public void realmSet$name(String value);
public String realmGet$color();
public void realmSet$color(String value);
public boolean realmGet$isLocal();
public void realmSet$isLocal(boolean value);
public Integer realmGet$taskId();
public void realmSet$taskId(Integer value);
}
