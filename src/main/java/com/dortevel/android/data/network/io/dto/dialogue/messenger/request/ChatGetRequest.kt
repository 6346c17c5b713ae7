package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

/** Дата-класс для [ChannelChatActionRequest.JoinChatRoomsRequest]. */
data class ChatGetRequest(
    val appId: String,
    val chatUuids: List<String>
)
