/*
 * Declares Realm storage for chats: saving server chat responses and local chat objects, and
 * querying stored responses by id, in full, or excluding given ids.
 */
package com.dortevel.android.domain.repository.chats

import com.dortevel.android.data.database.chat.ChatRealm
import com.dortevel.android.data.database.chat.ChatResponseRealm
import io.realm.RealmResults

interface ChatRepository {

    fun saveChatsResponse(chats: List<ChatResponseRealm>)

    fun saveChats(chats: List<ChatRealm>)

    fun saveChat(chat: ChatRealm)

    fun getChatById(id: Int): ChatResponseRealm?

    fun getAllChats(): RealmResults<ChatResponseRealm>

    fun getChatsExcludeIds(ids: List<Int>): RealmResults<ChatResponseRealm>
}
