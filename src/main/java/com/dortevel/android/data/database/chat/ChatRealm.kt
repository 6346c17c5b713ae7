/*
 * Realm model of a chat, filled from a network ChatDto by fromDto. The nested last message and
 * counterpart are converted to their stored forms only when present, and workspaceId comes from
 * the caller rather than the DTO.
 */
package com.dortevel.android.data.database.chat

import com.dortevel.android.data.database.order.UserEntity
import com.dortevel.android.data.network.io.dto.chat.ChatDto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class ChatRealm : RealmObject() {

    /**
     * Primary key copied from the DTO id; Realm requires it to be unique.
     */
    @PrimaryKey
    var id: Int = 0

    var workspaceId: Int? = null

    var orderId: Int? = null

    var createdAt: Date? = null

    var updatedAt: Date? = null

    var counterpart: UserEntity? = null

    var messageLast: MessageRealm? = null


    companion object {

        fun fromDto(dto: ChatDto, workspaceId: Int): ChatRealm {
            return ChatRealm().apply {
                id = dto.id
                orderId = dto.orderId
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
                messageLast = dto.messageLast?.run { MessageRealm.fromDto(this, 2) }
                counterpart = dto.counterpart?.let { UserEntity.map(it) }
                this.workspaceId = workspaceId
            }
        }

    }
}
