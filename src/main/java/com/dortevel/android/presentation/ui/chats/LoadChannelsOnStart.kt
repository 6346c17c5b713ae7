/*
 * Start handler for channel loading that shows the progress indicator before any channels arrive;
 * LoadChannelsOnComplete hides it again.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadChannelsOnStart(private val presenter: ContactsAndChatsPresenter) :
    suspend (FlowCollector<DataWrapper<Channel>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DataWrapper<Channel>>) {
        presenter.viewState.showProgress()
    }
}
