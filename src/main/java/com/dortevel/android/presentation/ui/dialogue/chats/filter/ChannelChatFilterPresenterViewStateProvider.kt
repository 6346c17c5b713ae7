package com.dortevel.android.presentation.ui.dialogue.chats.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider and the view state class by their generated names
open class `ChannelChatFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new view state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ChannelChatFilterView$$State`()

}
