/*
 * Defines the outgoing messenger actions as one sealed hierarchy, where each subclass passes its
 * own Type to the superclass constructor so that every shown request carries the tag it is sent
 * under. The toRequest extension in the companion file puts that tag's text in front of the object
 * for sending. Most actions name a room by roomUuid and an app by appId.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.dortevel.android.data.network.io.dto.dialogue.messenger.Type
import com.dortevel.android.data.network.io.request.comments.CommentRequest

/**
 * The type is set by the subclass and is not a constructor parameter of any data class, so it is
 * left out of their equals, hashCode, toString and copy.
 */
sealed class ChannelChatActionRequest(val type: Type) {
    /**
     * Each ChatGetRequest groups chat UUIDs under one appId, so one request can join rooms across
     * several apps.
     */
    data class JoinChatRoomsRequest(
        val chats: List<ChatGetRequest>
    ) : ChannelChatActionRequest(Type.JOIN_CHAT_ROOMS)

    /** App → Server. Загрузить историю чата. */
    data class GetChatMessagesRequest(
        val userId: Int,
        val appId: String,
        val roomUuid: String,
        val offset: Int,
        val limit: Int = 300
    ) : ChannelChatActionRequest(Type.GET_CHAT_MESSAGE)

    /** App → Server. Отправка сообщения из чата. */
    data class SendChatMessageRequest(
        val fileList: List<FileRequest>, //Attach
        val kind: String,
        val roomUuid: String,
        val text: List<CommentRequest>,
        val sender: SenderRequest,
        val payload: Int,
        val appId: String,
        val subject: String?,
        val destination: DestinationRequest?,
        val recipients: List<RecipientRequest>?
    ) : ChannelChatActionRequest(Type.SEND_CHAT_MESSAGE)

    /** App → Server. Запрос контактной информации пользователя. */
    data class RequestContactInfoRequest(
        val appId: String,
        val roomUuid: String
    ) : ChannelChatActionRequest(Type.NEED_CONTACT_INFO)

    /** App → Server. Запрос отзыва от пользователя. */
    data class RequestFeedbackRequest(
        val appId: String,
        val roomUuid: String
    ) : ChannelChatActionRequest(Type.NEED_FEEDBACK)

    /** App → Server. Запрос прочитки сообщения. */
    data class ReadChatMessageRequest(
        val roomUuid: String,
        val messageUuid: String,
        val appId: String
    ) : ChannelChatActionRequest(Type.READ_CHAT_MESSAGE)
}
