/*
 * Supplies Moxy with a view state for the channel chat list presenter.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChannelChatListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new state object, so no state is shared between callers.
        return `ChannelChatListView$$State`()
    }
}
