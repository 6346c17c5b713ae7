/*
 * Applies a successful chat event to presenter state and the view, choosing the steps by event
 * type. The first message load fills the empty message list, picks the selected channel and marks
 * unread messages read. New messages are appended only for rooms of the current contact.
 * Contact-info, client-status and read events update the matching parts of the view. Any other
 * event type is ignored.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent

fun ChannelChatDetailPresenter.applySuccessResponse(viewModelState: ChannelChatEvent) {
    when (viewModelState) {
        is ChannelChatEvent.GetChatMessagesEvent -> {
            // The load is applied only while no messages are held, so a repeated load event does
            // not append the list a second time.
            if (messages.isEmpty()) {
                val items = viewModelState.data.messages
                if (items.isNotEmpty()) {
                    viewState.showMessages(currentUserId, items, items.last().uuid, contact)
                    val message = items.lastOrNull { it.kind.isMessage() }
                    // Канал последнего сообщения, иначе чат комментариев
                    selectedChannel = message?.roomUuid?.let { roomUuid ->
                        getContactChats().firstOrNull { it.channel?.uuid == roomUuid }
                    } ?: getContactChats().firstOrNull { it.isComment() }
                }
                messages.addAll(items)
                // This runs even when the load was empty, and then selectedChannel keeps its
                // previous value.
                onChannelSelected(selectedChannel)
                // A null contact or preview skips marking messages read. For example, a count of 3
                // calls readChatMessage, while 0 does not.
                contact?.chatPreview?.newMessageCount?.let {
                    if (it > 0) {
                        readChatMessage()
                    }
                }
                viewState.changeVisibilityNoChatMessagesView(isVisible = messages.isEmpty())
                viewState.hideProgress()
                updateBadge()
            }
        }
        is ChannelChatEvent.ChatMessageNewEvent -> {
            // A message from a room outside the current contact's chats is dropped, and so is any
            // message while contact is null.
            if (contact?.chats?.map { it.uuid }?.contains(viewModelState.message.roomUuid) == true) {
                viewState.showNewMessage(
                    viewModelState.message,
                    viewModelState.message.isMyMessage(currentUserId)
                )
                messages.add(viewModelState.message)
                viewState.changeVisibilityNoChatMessagesView(messages.isEmpty())
                // The user's own message clears the input field and attached files and scrolls to
                // the bottom; a companion's message leaves the draft alone.
                if (viewModelState.message.isMyMessage(currentUserId)) {
                    viewState.clearMessageField()
                    viewState.changeSendButtonIcon(isLoading = false)
                    clearFiles()
                    viewState.scrollToBottom()
                }
            }
        }
        is ChannelChatEvent.NewContactInfoEvent -> {
            // Only the first name from the event is applied, on a copy used for display. The
            // presenter's contact field keeps the old name.
            contact?.copy(
                firstName = viewModelState.info.name
            )?.let { updatedContact ->
                viewState.setupContactInfo(
                    updatedContact,
                    channels.any { it.kind == ChannelKind.EMAIL },
                    isOnlyEmailAndOnlyChannel
                )
            }
        }
        is ChannelChatEvent.ClientStatusChanged -> {
            channelChat?.let { currentChannelChat ->
                if (currentChannelChat.uuid == viewModelState.info.roomUuid) {
                    // A null result leaves the companion's connection state unchanged.
                    val result = currentChannelChat.update(
                        ChannelChatDetailPresenterClientStatusUpdater(viewModelState)
                    )
                    result?.let {
                        viewState.changeCompanionConnectionState(isOnline = it.isOnline)
                    }
                }
            }
        }
        is ChannelChatEvent.ReadChatMessagesEvent -> {
            if (channelChat?.uuid == viewModelState.data.roomUuid) {
                viewModelState.data.clientMessageRecentUuid?.let { viewState.updateItem(it) }
                channelChat?.messageNewCount = 0
            }
            // The badge is recalculated for every read event, including events for rooms other
            // than the open chat.
            updateBadge()
        }
        else -> Unit
    }
}
