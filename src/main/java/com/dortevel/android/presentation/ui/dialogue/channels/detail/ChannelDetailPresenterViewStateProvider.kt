/*
 * Hands Moxy a new ChannelDetailView$$State on each getViewState call, so each presenter starts
 * with an empty command queue.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChannelDetailView$$State`()
}
