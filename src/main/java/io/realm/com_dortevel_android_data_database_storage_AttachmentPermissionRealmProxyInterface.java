/*
 * Declares the getter and setter pairs that Realm uses to read and write a stored
 * attachment-permission record: a String identifier plus primitive boolean flags for viewing,
 * editing, deleting, versioning, moving to trash, commenting and copying an attachment. Each pair
 * covers one field. No pair depends on another.
 */
package io.realm;

public interface com_dortevel_android_data_database_storage_AttachmentPermissionRealmProxyInterface {
    /**
     * The String key matches the key type of the task and workspace permission records.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$viewAttachment();
    public void realmSet$viewAttachment(boolean value);
    public boolean realmGet$editAttachment();
    public void realmSet$editAttachment(boolean value);
    public boolean realmGet$deleteAttachment();
    public void realmSet$deleteAttachment(boolean value);
    public boolean realmGet$updateAttachment();
    public void realmSet$updateAttachment(boolean value);
    public boolean realmGet$relViewAttachment();
    public void realmSet$relViewAttachment(boolean value);
    public boolean realmGet$unlink();
    public void realmSet$unlink(boolean value);
    /**
     * Restoring a version and deleting a version are two independent flags. Each version operation
     * reads its own getter.
     */
    public boolean realmGet$restoreAttachmentVersion();
    public void realmSet$restoreAttachmentVersion(boolean value);
    public boolean realmGet$deleteVersion();
    public void realmSet$deleteVersion(boolean value);
    /**
     * Moving to trash has its own flag, apart from deleteAttachment. Each flag is a primitive
     * boolean, so it reads only true or false.
     */
    public boolean realmGet$moveToTrashAttachment();
    public void realmSet$moveToTrashAttachment(boolean value);
    public boolean realmGet$commentAttachment();
    public void realmSet$commentAttachment(boolean value);
    public boolean realmGet$makeCopy();
    public void realmSet$makeCopy(boolean value);
}
