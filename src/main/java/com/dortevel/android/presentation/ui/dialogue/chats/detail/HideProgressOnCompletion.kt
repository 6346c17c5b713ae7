/*
 * Completion hook for contact flows that hides progress and then runs the supplied callback,
 * whether the flow ended normally or with a throwable.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

private class HideProgressOnCompletion(private val presenter: ChannelChatDetailPresenter, private val onCompletion: () -> Unit) {
    suspend operator fun invoke(flowCollector: FlowCollector<Contact>, throwable: Throwable?) {
        presenter.viewState.hideProgress()
        onCompletion()
    }
}
