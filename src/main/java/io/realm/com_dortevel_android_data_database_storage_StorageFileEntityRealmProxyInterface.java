/*
 * Declares getter and setter pairs for a stored file's fields: an int id, a long fileSize, string
 * fileId, title, mimeType and url, a createdAt date, and a set of boolean flags. Every flag except
 * isLoading is a primitive boolean.
 */
package io.realm;

import java.util.Date;

public interface com_dortevel_android_data_database_storage_StorageFileEntityRealmProxyInterface {
    public boolean realmGet$canSaveCopy();
    public void realmSet$canSaveCopy(boolean value);
    public boolean realmGet$isStorageFile();
    public void realmSet$isStorageFile(boolean value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$fileId();
    public void realmSet$fileId(String value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public boolean realmGet$local();
    public void realmSet$local(boolean value);
    public boolean realmGet$fromStorage();
    public void realmSet$fromStorage(boolean value);
    /**
     * isLoading alone is a boxed Boolean, so it can be null and callers must check before unboxing
     * it.
     */
    public Boolean realmGet$isLoading();
    public void realmSet$isLoading(Boolean value);
    public boolean realmGet$isSystem();
    public void realmSet$isSystem(boolean value);
    public boolean realmGet$isTrash();
    public void realmSet$isTrash(boolean value);
}
