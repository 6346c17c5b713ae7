/*
 * Declares Realm accessor pairs for a user as seen from projects: an int id, three name Strings,
 * an avatar ImageEntity link and a position String, the same field set as TaskUserEntity.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$firstName();
public void realmSet$firstName(String value);
public String realmGet$middleName();
public void realmSet$middleName(String value);
public String realmGet$lastName();
public void realmSet$lastName(String value);
public ImageEntity realmGet$avatarFile();
public void realmSet$avatarFile(ImageEntity value);
public String realmGet$position();
public void realmSet$position(String value);
}
