/*
 * Supplies Moxy with the view state for ChannelChatSelectionPresenter: a BaseBottomSelectionView
 * state typed to ChannelChat, created new on each getViewState call.
 */
package com.dortevel.android.presentation.ui.dialogue.common

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.presentation.view.common.`BaseBottomSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelChatSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `BaseBottomSelectionView$$State`<ChannelChat>()
}
