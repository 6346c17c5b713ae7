/*
 * Declares Realm storage for chat messages: saving, queries by chat, id or local id, building a
 * new outgoing message, and pruning a chat's stale messages.
 */
package com.dortevel.android.domain.repository.chats

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import io.realm.RealmResults
import java.util.Date

interface MessageRepository {

    fun saveMessage(message: MessageRealm): MessageRealm

    fun saveMessages(messages: List<MessageRealm>)

    fun getUnsentMessages(): RealmResults<MessageRealm>

    fun getMessagesByChatId(chatId: Int): RealmResults<MessageRealm>

    fun getMessagesByLocalId(localId: String): MessageRealm?

    fun getMessagesById(id: Int): MessageRealm?

    fun getMessagesByChatIdExcludeLocalIds(
        chatId: Int,
        localIds: List<String>
    ): RealmResults<MessageRealm>

    fun getMessageByEmployeeExcludeId(
        chatId: Int,
        employeeId: Int,
        messageId: Int
    ): RealmResults<MessageRealm>

    /**
     * Builds a message from the sender and content; storing it is a separate call to saveMessage
     * or saveMessages.
     */
    fun prepareMessage(
        chatId: Int,
        workspaceId: Int,
        selfUser: SelfUserRealm?,
        message: String,
        created: Date,
        files: List<StorageFileEntity>
    ): MessageRealm

    /**
     * newMessageIds are local ids, matched against the stored localId field.
     */
    fun deleteOldMessages(chatId: Int, newMessageIds: List<String>)

}
