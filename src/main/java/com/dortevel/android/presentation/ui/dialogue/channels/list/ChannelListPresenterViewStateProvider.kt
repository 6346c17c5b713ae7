/*
 * Gives Moxy a new ChannelListView$$State each time a view state for this presenter is requested.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChannelListView$$State`()
}
