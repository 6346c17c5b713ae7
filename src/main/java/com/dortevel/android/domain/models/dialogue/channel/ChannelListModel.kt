/*
 * Declares a paged, searchable channel list, a search over channel chats and a notify toggle for
 * one channel.
 */
package com.dortevel.android.domain.models.dialogue.channel

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat

import kotlinx.coroutines.flow.Flow

interface ChannelListModel {
    /**
     * Callers that omit limit get 25 rows; an override cannot change this default.
     */
    suspend fun loadChannels(
        search: String,
        queryMap: Map<String, String>,
        offset: Int,
        limit: Int = 25
    ): Flow<DataWrapper<Channel>>

    suspend fun loadChannelChats(search: String): Flow<DataWrapper<ChannelChat>>
    suspend fun updateChannelNotify(channelId: Int, notify: Boolean): Flow<Boolean>
}
