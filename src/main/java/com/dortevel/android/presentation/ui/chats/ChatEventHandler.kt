package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.contact.ChatPreview
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent

import kotlinx.coroutines.flow.catch

/**
 * Applies one channel chat event to the presenter's contacts and view; other event types are
 * ignored.
 */
class ChatEventHandler(
    private val event: ChannelChatEvent,
    private val presenter: ContactsAndChatsPresenter,
) {

    suspend operator fun invoke() {
        when (event) {
            is ChannelChatEvent.ChatMessageNewEvent -> {
                val message = event.message
                val contactsChats = presenter.contactsChats

                if (message.roomUuid !in contactsChats.map { it.uuid }) {
                    // Контакта с чатом, в котором пришло сообщение, нет в загруженном списке
                    presenter.loadContactByChat(message.roomUuid)
                    return
                } else {
                    val channel = presenter.contacts
                        .flatMap { it.chats }
                        .firstOrNull {
                            it.uuid == message.roomUuid
                        }

                    // If no loaded contact owns the chat, the event is dropped.
                    val contact = presenter.contacts.firstOrNull {
                        channel in it.chats
                    } ?: return

                    contact.chatPreview = ChatPreview(
                        message = message,
                        newMessageCount = if (message.isMyMessage(presenter.currentUserId)) {
                            null
                        } else {
                            (contact.chatPreview?.newMessageCount ?: 0).plus(1)
                        },
                    )

                    // The contact is reloaded so its status is current, keeping the preview built
                    // above.
                    presenter.contactDetailModel.loadContact(contact.id)
                        .catch { presenter.handleError(it) }
                        .collect(ContactUpdateCollector(presenter, contact))
                }
            }

            is ChannelChatEvent.ReadChatMessagesEvent -> presenter.viewState.onMessageRead(
                event.data
            )

            is ChannelChatEvent.JoinChatRoomsEventNew -> event.wrapper.data.forEach { message ->
                if (presenter.filterManager.channelChatsIds.isEmpty()) {
                    // With no chat id filter, rooms without messages get no preview.
                    if (message.messages.isNotEmpty()) {
                        presenter.viewState.setChatPreview(message)
                    }
                } else {
                    // With a filter active, all stored search previews are applied again for each
                    // room in the event.
                    presenter.messagesPreview.forEach {
                        presenter.viewState.setSearchChatPreview(it)
                    }
                }
            }

            else -> Unit
        }
    }
}
