/*
 * Stores and queries chats through one default Realm instance opened when the repository is built.
 * Each save runs in its own write transaction, while reads return live Realm objects and results
 * from that same instance.
 */
package com.dortevel.android.domain.repository.chats.impl

import com.dortevel.android.data.database.chat.ChatRealm
import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.domain.repository.chats.ChatRepository
import io.realm.Realm
import io.realm.RealmResults

class ChatRepositoryImpl : ChatRepository {

    /**
     * Realm instances are tied to the thread that opens them, so this repository and its results
     * belong to the constructing thread.
     */
    private var realm: Realm = Realm.getDefaultInstance()

    /**
     * copyToRealmOrUpdate inserts new rows and overwrites existing ones with the same primary key.
     */
    override fun saveChatsResponse(chats: List<ChatResponseRealm>) {
        realm.executeTransaction { realmInstance ->
            realmInstance.copyToRealmOrUpdate(chats)
        }
    }

    override fun saveChats(chats: List<ChatRealm>) {
        realm.executeTransaction { realmInstance ->
            realmInstance.copyToRealmOrUpdate(chats)
        }
    }

    override fun saveChat(chat: ChatRealm) {
        realm.executeTransaction { realmInstance ->
            realmInstance.copyToRealmOrUpdate(chat)
        }
    }

    override fun getChatById(id: Int): ChatResponseRealm? {
        return realm.where(ChatResponseRealm::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    override fun getAllChats(): RealmResults<ChatResponseRealm> =
        realm.where(ChatResponseRealm::class.java).findAll()


    /**
     * not() negates the in clause, so given ids 1 and 2 those chats are skipped and all others are
     * returned.
     */
    override fun getChatsExcludeIds(ids: List<Int>): RealmResults<ChatResponseRealm> =
        realm.where(ChatResponseRealm::class.java)
            .not()
            .`in`("id", ids.toTypedArray())
            .findAll()

}
