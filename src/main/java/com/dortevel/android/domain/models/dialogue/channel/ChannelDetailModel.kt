/*
 * Declares, by channel id, loading one channel and switching its notify and active flags, each
 * answered as a flow.
 */
package com.dortevel.android.domain.models.dialogue.channel

import com.dortevel.android.domain.entities.dialogue.channel.Channel

import kotlinx.coroutines.flow.Flow

interface ChannelDetailModel {
    suspend fun loadChannel(channelId: Int): Flow<Channel>
    suspend fun updateChannelNotify(channelId: Int, checked: Boolean): Flow<Boolean>
    suspend fun updateChannelActive(channelId: Int, checked: Boolean): Flow<Boolean>
}
