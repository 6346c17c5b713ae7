/*
 * Sealed set of parsed channel chat server events, one subclass per message type, each wrapping
 * the DTO payload for that type. Callers such as handleResponse pick the subclass from the message
 * type, so code receiving one can branch on its concrete class.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

/**
 * DTO классы для ответов от сервера ChannelChat
 */

sealed class ChannelChatEventResponse{
    /**
     * Carries no payload; handleResponse returns this single instance for an UNDEFINED type and
     * for any type without its own branch, so such frames still reach the mapper instead of
     * failing.
     */
    object UndefinedEventResponse : ChannelChatEventResponse()
    data class JoinChatRoomsResponse(
        val response: MessengerResponse<RoomResponse>
    ) : ChannelChatEventResponse()
    /**
     * Built by handleResponse for JOIN_CHAT_ROOMS, holding the room payload parsed as
     * RoomNewResponse.
     */
    data class JoinChatRoomsResponseNew(
        val response: MessengerResponse<RoomNewResponse>
    ) : ChannelChatEventResponse()

    data class ChatMessageNewResponse(
        val response: ChannelChatMessageResponse
    ) : ChannelChatEventResponse()

    data class GetChatMessagesResponse(
        val response: ChatMessagesResponseWrapper
    ) : ChannelChatEventResponse()

    data class ReadChatMessagesResponse(
        val response: ReadChatMessagesWrapperResponse
    ) : ChannelChatEventResponse()

    data class NewContactInfoResponse(
        val response: ContactInfoResponse
    ) : ChannelChatEventResponse()

    data class ClientStatusChangedResponse(
        val response: ChannelChatStatusChangedInfoResponse
    ) : ChannelChatEventResponse()
}
