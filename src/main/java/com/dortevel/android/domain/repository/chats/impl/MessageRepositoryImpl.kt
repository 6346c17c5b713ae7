/*
 * Stores and queries chat messages through one default Realm instance opened at construction.
 * Outgoing messages are built unmanaged by prepareMessage with status 0, which getUnsentMessages
 * later matches; deleteOldMessages prunes a chat down to the local ids it is given.
 */
package com.dortevel.android.domain.repository.chats.impl

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.chat.MessageUserRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.repository.chats.MessageRepository
import com.dortevel.utils.getRandomId
import com.dortevel.utils.ifNotEmpty
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

class MessageRepositoryImpl : MessageRepository {

    private var realm: Realm = Realm.getDefaultInstance()

    /**
     * Unlike saveMessages, no transaction is opened here, so the caller must already be inside a
     * Realm write transaction; the managed copy is returned.
     */
    override fun saveMessage(message: MessageRealm): MessageRealm {
        return realm.copyToRealmOrUpdate(message)
    }

    override fun saveMessages(messages: List<MessageRealm>) {
        realm.executeTransaction { realmInstance ->
            realmInstance.copyToRealmOrUpdate(messages)
        }
    }

    // status 0 marks messages that are still being sent
    override fun getUnsentMessages(): RealmResults<MessageRealm> =
        realm.where(MessageRealm::class.java)
            .equalTo("status", 0)
            .findAll()

    /**
     * id breaks ties between messages with the same createdAt, keeping the order stable.
     */
    override fun getMessagesByChatId(chatId: Int): RealmResults<MessageRealm> =
        realm.where(MessageRealm::class.java)
            .equalTo("chat", chatId)
            .findAll()
            .sort("createdAt", Sort.ASCENDING, "id", Sort.ASCENDING)


    override fun getMessagesByLocalId(localId: String): MessageRealm? =
        realm.where(MessageRealm::class.java)
            .equalTo("localId", localId)
            .findFirst()


    override fun getMessagesById(id: Int): MessageRealm? =
        realm.where(MessageRealm::class.java)
            .equalTo("id", id)
            .findFirst()


    /**
     * Returns messages of the chat whose localId is outside localIds; deleteOldMessages deletes
     * exactly this set.
     */
    override fun getMessagesByChatIdExcludeLocalIds(
        chatId: Int,
        localIds: List<String>
    ): RealmResults<MessageRealm> =
        realm.where(MessageRealm::class.java)
            .equalTo("chat", chatId)
            .not()
            .`in`("localId", localIds.toTypedArray())
            .findAll()

    override fun getMessageByEmployeeExcludeId(
        chatId: Int,
        employeeId: Int,
        messageId: Int
    ): RealmResults<MessageRealm> =
        realm.where(MessageRealm::class.java)
            .equalTo("chat", chatId)
            .not()
            .equalTo("id", messageId)
            .findAll()

    /**
     * Runs inside a write transaction because deleteAllFromRealm needs one. With local ids a and c
     * given for a chat holding a, b and c, only b is deleted.
     */
    override fun deleteOldMessages(chatId: Int, newMessageIds: List<String>) {
        realm.executeTransaction {
            newMessageIds.ifNotEmpty {
                getMessagesByChatIdExcludeLocalIds(chatId, it)
                    .deleteAllFromRealm()
            }
        }
    }

    /**
     * The returned object is new and not yet stored in Realm.
     */
    override fun prepareMessage(
        chatId: Int,
        workspaceId: Int,
        selfUser: SelfUserRealm?,
        message: String,
        created: Date,
        files: List<StorageFileEntity>
    ) = MessageRealm().apply {
        // The random localId is what getMessagesByLocalId and deleteOldMessages match against.
        this.localId = getRandomId()
        this.chat = chatId
        this.workspace = workspaceId
        // user stays null when there is no self user.
        this.user = selfUser?.let(MessageUserRealm.Companion::fromSelfUser)
        this.content = message
        this.createdAt = created
        this.fileList.addAll(files)
        this.status = 0
    }
}
