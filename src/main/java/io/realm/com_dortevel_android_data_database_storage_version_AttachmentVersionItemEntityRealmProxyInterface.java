package io.realm;

/**
 * Declares accessors for the item a version points at: an int id, title, creatorName, type, fileId
 * and mimeType strings, and workspace and fileSize as boxed Integer values.
 */
public interface com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$creatorName();
    public void realmSet$creatorName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * fileSize and workspace can be null, unlike the primitive id, so callers must check before
     * unboxing.
     */
    public Integer realmGet$fileSize();
    public void realmSet$fileSize(Integer value);
    public String realmGet$fileId();
    public void realmSet$fileId(String value);
    public Integer realmGet$workspace();
    public void realmSet$workspace(Integer value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
}
