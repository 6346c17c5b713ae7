/*
 * Declares the paired read and write accessors through which Realm reaches each stored field of
 * the notification info model. Each getter returns the stored value and its setter writes the same
 * type back, so a field added, renamed or retyped needs both methods changed together.
 */
package io.realm;

public interface com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$channelChatUid();
    public void realmSet$channelChatUid(String value);
    public int realmGet$channelChatId();
    public void realmSet$channelChatId(int value);
    public int realmGet$channelId();
    public void realmSet$channelId(int value);
    public int realmGet$entityId();
    public void realmSet$entityId(int value);
    public String realmGet$entityType();
    public void realmSet$entityType(String value);
    public int realmGet$toEmployee();
    public void realmSet$toEmployee(int value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public int realmGet$taskId();
    public void realmSet$taskId(int value);
    public int realmGet$projectId();
    public void realmSet$projectId(int value);
    public int realmGet$workspaceId();
    public void realmSet$workspaceId(int value);
    public int realmGet$assetId();
    public void realmSet$assetId(int value);
    public int realmGet$attachmentId();
    public void realmSet$attachmentId(int value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$statusId();
    public void realmSet$statusId(String value);
    /**
     * contactId is the only boxed number here, so unlike the int fields it can be written and read
     * back as null, and unboxing it without a check throws NullPointerException.
     */
    public Integer realmGet$contactId();
    public void realmSet$contactId(Integer value);
}
