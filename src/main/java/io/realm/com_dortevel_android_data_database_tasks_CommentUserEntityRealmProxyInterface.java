/*
 * Declares Realm accessor pairs for the person shown on a comment: an int id, first, middle and
 * last name Strings, and a link to an ImageEntity for the avatar.
 */
package io.realm;

import com.dortevel.android.data.database.order.ImageEntity;

public interface com_dortevel_android_data_database_tasks_CommentUserEntityRealmProxyInterface {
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
}
