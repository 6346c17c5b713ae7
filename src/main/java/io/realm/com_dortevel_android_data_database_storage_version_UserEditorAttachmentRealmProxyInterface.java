/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes each stored
 * field of a user editor attachment: an int id and six String fields for names, image URL, email,
 * phone and Google email.
 */
package io.realm;

public interface com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxyInterface {
public int realmGet$id();
public void realmSet$id(int value);
public String realmGet$firstName();
public void realmSet$firstName(String value);
public String realmGet$lastName();
public void realmSet$lastName(String value);
public String realmGet$imageUrl();
public void realmSet$imageUrl(String value);
public String realmGet$email();
public void realmSet$email(String value);
public String realmGet$phone();
public void realmSet$phone(String value);
public String realmGet$googleEmail();
public void realmSet$googleEmail(String value);
}
