/*
 * Realm model of a chat response, built from a ChatResponseDto by fromDto. It copies the DTO's ids
 * and counters, converts the nested response, negotiation and chat to their stored forms when
 * present, and passes the caller's workspaceId down to the nested ChatRealm so both records carry
 * the same value.
 */
package com.dortevel.android.data.database.chat

import com.dortevel.android.data.database.order.NegotiationEntity
import com.dortevel.android.data.database.order.ResponseEntity
import com.dortevel.android.data.network.io.dto.chat.ChatResponseDto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChatResponseRealm : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var workspaceId: Int? = 0

    var statusId: Int? = null

    var messageNewCount: Int = 0

    var messageRecentId: Int? = null

    var counterpartMessageRecentId: Int? = null

    var response: ResponseEntity? = null

    var negotiation: NegotiationEntity? = null

    var chat: ChatRealm? = null


    companion object {

        fun fromDto(dto: ChatResponseDto, workspaceId: Int): ChatResponseRealm {
            return ChatResponseRealm().apply {
                id = dto.id
                this.workspaceId = workspaceId
                statusId = dto.statusId
                // A missing count is stored as 0, keeping the field non-null.
                messageNewCount = dto.messageNewCount ?: 0
                messageRecentId = dto.messageRecentId
                counterpartMessageRecentId = dto.counterpartMessageRecentId
                response = dto.response?.let { ResponseEntity.map(it) }
                // The negotiation is taken from the DTO's negotiationOld field.
                negotiation = dto.negotiationOld?.let { NegotiationEntity.map(it) }
                chat = dto.chat?.let { ChatRealm.fromDto(it, workspaceId) }
            }
        }
    }
}
