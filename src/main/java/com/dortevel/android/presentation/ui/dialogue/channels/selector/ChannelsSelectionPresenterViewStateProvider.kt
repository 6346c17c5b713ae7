/*
 * Gives Moxy this selection presenter's view state: each getViewState call returns a new
 * BaseBottomSelectionView$$State parameterised with Channel, so the commands it queues carry
 * Channel items.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.selector

import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.view.common.`BaseBottomSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChannelsSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `BaseBottomSelectionView$$State`<Channel>()
}
