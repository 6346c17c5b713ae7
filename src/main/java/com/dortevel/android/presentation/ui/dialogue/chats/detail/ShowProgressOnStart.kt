/*
 * Start hook for contact flows that ignores the collector and shows the presenter's progress
 * indicator when collection begins.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

private class ShowProgressOnStart(private val presenter: ChannelChatDetailPresenter) {
    suspend operator fun invoke(flowCollector: FlowCollector<Contact>) {
        presenter.viewState.showProgress()
    }
}
