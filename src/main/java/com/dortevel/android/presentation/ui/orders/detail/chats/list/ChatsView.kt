/*
 * Declares the chat-list screen's view contract: the subtitle and chat list are kept for views
 * that attach later, and opening a chat is a one-time request.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list

import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChatsView : BaseView {
    @AddToEndSingle
    fun setupSubTitle(title: String)

    @AddToEndSingle
    fun loadChats(chats: List<ChatResponseRealm>)

    @OneExecution
    fun openChatScreen(orderStatusId: Int, chatId: Int)
}
