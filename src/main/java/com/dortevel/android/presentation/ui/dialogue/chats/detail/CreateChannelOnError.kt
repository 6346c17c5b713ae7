/*
 * Error hook shaped like a Flow catch block for contact flows; it ignores the collector and hands
 * the throwable to the presenter's handleError.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class CreateChannelOnError(private val presenter: ChannelChatDetailPresenter) {
    suspend operator fun invoke(flowCollector: FlowCollector<Contact>, throwable: Throwable) {
        presenter.handleError(throwable)
    }
}
