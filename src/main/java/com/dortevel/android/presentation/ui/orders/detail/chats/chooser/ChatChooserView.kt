/*
 * Defines the chat chooser screen's contract: a presenter pushes a whole-screen State and one-off
 * Events, while nested Action types describe requests about a ChatType or ChannelChat.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.chooser

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.ui.ChatType
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChatChooserView : BaseView {

    /**
     * Only the newest state is kept for replay, so a view that attaches later sees the last of
     * ShowChats, Loading or Error, not their history.
     */
    @AddToEndSingle
    fun applyState(state: State)

    /**
     * Each event runs once on a view and is then dropped, so navigation or a dialog is not
     * repeated on reattach.
     */
    @OneExecution
    fun applyEvent(event: Event)

    sealed class State {
        data class ShowChats(val chats: List<ChatType>) : State()
        data class Loading(val show: Boolean) : State()
        data class Error(val message: String) : State()
    }

    sealed class Event {
        data class UpdateChatItem(val chat: ChatType) : Event()
        object NavigateToChatScreen : Event()
        data class NavigateToChanelChatScreen(val channelChatId: Long) : Event()
        data class OpenChannelChatSelectionDialog(
            val workspaceId: Int,
            val isMultiSelection: Boolean,
            val selectionIds: ArrayList<Int>,
            val kind: ChatType.Kind,
            val queryMap: HashMap<String, String>? = null
        ) : Event()
    }

    sealed class Action {
        data class NavigateTo(val chat: ChatType) : Action()
        data class ChangeChannelChat(val oldChat: ChatType) : Action()
        data class SetChannelChat(
            val kind: ChatType.Kind,
            val channelChat: ChannelChat,
            val isSelected: Boolean
        ) : Action()

        object Refresh : Action()
    }
}
