/*
 * File-private error hook for contact flows that ignores the collector and forwards the throwable
 * to the presenter's handleError.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

private class HandleContactActionError(private val presenter: ChannelChatDetailPresenter) {
    suspend operator fun invoke(flowCollector: FlowCollector<Contact>, throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
