/*
 * Error handler for channel loading that passes the throwable to the presenter's shared
 * handleError and does not touch the collector or the channel state.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadChannelsOnError(private val presenter: ContactsAndChatsPresenter) :
    suspend (FlowCollector<DataWrapper<Channel>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DataWrapper<Channel>>,
        e: Throwable
    ) {
        presenter.handleError(e)
    }
}
