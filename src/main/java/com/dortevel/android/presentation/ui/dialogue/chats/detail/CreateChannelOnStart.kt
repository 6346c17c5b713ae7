/*
 * Start hook shaped like an onStart block for contact flows; it ignores the collector and changes
 * the view's send button icon, passing true.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class CreateChannelOnStart(private val presenter: ChannelChatDetailPresenter) {
    suspend operator fun invoke(flowCollector: FlowCollector<Contact>) {
        presenter.viewState.changeSendButtonIcon(true)
    }
}
