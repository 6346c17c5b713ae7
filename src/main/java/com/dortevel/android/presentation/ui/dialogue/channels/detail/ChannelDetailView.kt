/*
 * Adds the channel detail calls to BaseView: showing a channel and setting its notify and active
 * flags, where a reattached view gets each one's latest value.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail

import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ChannelDetailView : BaseView {

    @AddToEndSingle
    fun showChannelInfo(channel: Channel)

    @AddToEndSingle
    fun setNotifyValue(value: Boolean)

    @AddToEndSingle
    fun setIsActiveValue(value: Boolean)
}
