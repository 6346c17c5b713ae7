/*
 * Supplies Moxy with the generated view state for the presenter; every call to getViewState builds
 * a new ChannelChatDetailView$$State instance.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides [`ChannelChatDetailView$$State`] as default viewState for [ChannelChatDetailPresenter].
 */
class `ChannelChatDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChannelChatDetailView$$State`()
}
