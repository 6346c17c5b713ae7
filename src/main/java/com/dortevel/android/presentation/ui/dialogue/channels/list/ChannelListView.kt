/*
 * Declares the channel-list calls a presenter makes on its view, on top of BaseSimpleSearchView;
 * each annotation picks the Moxy strategy that ChannelListView$$State uses for that call.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list

import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChannelListView : BaseSimpleSearchView {

    @OneExecution
    fun scrollToTop()

    @AddToEndSingle
    fun showChannels(isRefresh: Boolean, channels: List<Channel>)

    @OneExecution
    fun resetOffset()

    @AddToEndSingle
    fun updateItem(channel: Channel)
}
