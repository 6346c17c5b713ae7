/*
 * Caches a chat summary in Realm: its id, unread count, recent message id and last message. map
 * converts a ChatResponse, defaulting a null id or recent id to 0 and converting any last message
 * through MessageRealm.fromDto; equals and hashCode compare on those same four fields.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.network.io.dto.chat.ChatResponse
import io.realm.RealmObject

open class ChatEntity(
    var id: Int = 0,
    var messageNewCount: Int = 0,
    var messageRecentId: Int = 0,
    var messageLast: MessageRealm? = null
) : RealmObject() {

    companion object {
        fun map(bean: ChatResponse): ChatEntity {
            return ChatEntity().apply {
                id = bean.id ?: 0
                messageNewCount = bean.messageNewCount
                messageRecentId = bean.messageRecentId ?: 0
                messageLast = bean.messageLast?.let { MessageRealm.fromDto(it, 2) }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        val otherChat = other as ChatEntity
        // A missing last message never compares as equal
        return id == otherChat.id &&
                messageNewCount == otherChat.messageNewCount &&
                messageLast?.equals(otherChat.messageLast) == true && messageRecentId == otherChat.messageRecentId
    }

    /**
     * Uses the same four fields as equals with the usual 31 multiplier, so instances that equals
     * treats as equal share a hash code.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + messageNewCount.hashCode()
        result = 31 * result + messageRecentId.hashCode()
        result = 31 * result + (messageLast?.hashCode() ?: 0)
        return result
    }
}
