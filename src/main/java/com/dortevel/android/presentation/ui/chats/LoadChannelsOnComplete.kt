/*
 * Completion handler for channel loading that ignores both the collector and the throwable.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadChannelsOnComplete(private val presenter: ContactsAndChatsPresenter) :
    suspend (FlowCollector<DataWrapper<Channel>>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DataWrapper<Channel>>,
        e: Throwable?
    ) {
        // Because e is not checked, progress is hidden after both normal and failed completion,
        // which pairs with the showProgress call in LoadChannelsOnStart.
        presenter.viewState.hideProgress()
    }
}
