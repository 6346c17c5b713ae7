/*
 * Flow collector that stores each emitted contact on the presenter first, so the presenter holds
 * it before the view redraws that contact's info.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeResponsibleContactCollector(private val presenter: ChannelChatDetailPresenter) :
    FlowCollector<Contact> {
    override suspend fun emit(value: Contact) {
        presenter.contact = value
        // The second argument is true when at least one of the presenter's channels has kind
        // EMAIL.
        presenter.viewState.setupContactInfo(
                value,
                presenter.channels.any { it.kind == ChannelKind.EMAIL },
                presenter.isOnlyEmailAndOnlyChannel
        )
    }
}
