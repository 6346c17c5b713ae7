/*
 * Each chat event kind is a subclass of one sealed type, so a `when` over an event can cover every
 * case; each subclass wraps exactly one payload object.
 */
package com.dortevel.android.domain.entities.dialogue.chat

sealed class ChannelChatEvent {

    data class NewContactInfoEvent(
        val info: ChannelChatContactInfo
    ) : ChannelChatEvent()

    data class ClientStatusChanged(
        val info: ChannelChatStatusChangedInfo
    ) : ChannelChatEvent()

    data class ReadChatMessagesEvent(
        val data: ReadChatMessageWrapper
    ) : ChannelChatEvent()

    data class GetChatMessagesEvent(
        val data: ChatMessages
    ) : ChannelChatEvent()

    data class JoinChatRoomsEvent(
        val wrapper: MessengerDataWrapper<Room>
    ) : ChannelChatEvent()

    /**
     * Same wrapper shape as JoinChatRoomsEvent but holding RoomNew items, so handlers must match
     * both classes to cover every room-join event.
     */
    data class JoinChatRoomsEventNew(
        val wrapper: MessengerDataWrapper<RoomNew>
    ) : ChannelChatEvent()

    data class ChatMessageNewEvent(
        val message: ChannelChatMessage
    ) : ChannelChatEvent()

    /**
     * Carries no payload and is one shared instance, so it can be matched with `is` or `==`.
     */
    object UndefinedEvent : ChannelChatEvent()
}
