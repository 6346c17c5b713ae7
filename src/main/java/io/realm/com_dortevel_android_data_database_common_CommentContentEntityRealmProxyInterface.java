/*
 * Declares Realm getter and setter pairs for a comment content item's id, mention, link and text.
 */
package io.realm;

import com.dortevel.android.data.database.common.MentionEntity;

public interface com_dortevel_android_data_database_common_CommentContentEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Typed as the MentionEntity class rather than a plain value, so this field holds an object
     * reference.
     */
    public MentionEntity realmGet$mention();
    public void realmSet$mention(MentionEntity value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
