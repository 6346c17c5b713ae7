/*
 * Maps a chat message between its network DTO form and a Realm-stored object keyed by a string
 * localId. fromDto builds the stored message and converts the nested user, event and file DTOs
 * through their own fromDto mappers. equals and hashCode let two copies of a message be compared
 * by content.
 */
package com.dortevel.android.data.database.chat

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.utils.isEquals

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class MessageRealm(
        @PrimaryKey
        var localId: String = "",
        var id: Int = -1,
        var chat: Int? = null,
        var workspace: Int? = null,
        var user: MessageUserRealm? = null,
        var event: EventRealm? = null,
        var content: String = "",
        var createdAt: Date? = null,
        var status: Int = 2,
        var tag: String = "",
        var fileList: RealmList<StorageFileEntity> = RealmList()
) : RealmObject() {
    /**
     * Two messages are equal when their ids, chat, user, event, content, creation time, tag and
     * file list match. workspace and status are ignored, so a message whose status alone changed
     * still compares equal. A null user or event matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        return other is MessageRealm &&
                localId == other.localId &&
                id == other.id &&
                chat == other.chat &&
                (user == null && other.user == null || user == other.user) &&
                (event == null && other.event == null || event == other.event) &&
                content == other.content &&
                createdAt == other.createdAt &&
                fileList.isEquals(other.fileList)
                && tag == other.tag
    }

    /**
     * Combines the same fields as equals, except tag, multiplying the running value by 31 at each
     * step; a null chat, user, event or createdAt adds 0.
     */
    override fun hashCode(): Int {
        var result = localId.hashCode()
        result = 31 * result + id
        result = 31 * result + (chat ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + fileList.hashCode()
        return result
    }

    companion object {
        /**
         * The server id also becomes the text primary key, so id 42 gives localId "42". A null
         * content or tag becomes an empty string, and a null file list becomes an empty RealmList.
         * The caller supplies status instead of it being read from the DTO.
         */
        fun fromDto(dto: MessageDto, status: Int) =
                MessageRealm(
                        localId = dto.id.toString(),
                        id = dto.id,
                        chat = dto.chatId,
                        workspace = dto.workspace,
                        user = dto.employee?.let { MessageUserRealm.fromDto(it) },
                        event = dto.event?.let { EventRealm.fromDto(it) },
                        content = dto.content ?: "",
                        createdAt = dto.createdAt,
                        status = status,
                        fileList = RealmList<StorageFileEntity>().apply {
                            addAll(
                                    dto.fileList?.map { StorageFileEntity.fromDto(it) }
                                            ?: emptyList()
                            )
                        },
                        tag = dto.tag ?: ""
                )
    }

}
