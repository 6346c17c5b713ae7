/*
 * Receives a loaded batch of channels and stores it as the presenter's channels. It shows the
 * compose-email button only when at least one channel is of the email kind.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import kotlinx.coroutines.flow.FlowCollector

internal class LoadChannelsCollector(private val presenter: ContactsAndChatsPresenter) : FlowCollector<DataWrapper<Channel>> {

    override suspend fun emit(value: DataWrapper<Channel>) {
        with(presenter) {
            channels = value.data
            // For example, kinds [SMS, EMAIL] give true, and an empty list gives false, which
            // hides the button.
            viewState.setComposeEmailBtnVisibility(value.data.any { channel -> channel.kind == ChannelKind.EMAIL })
        }
    }
}
