/*
 * Shows the presenter's progress indicator when a responsible-change contact flow starts; the
 * collector parameter, shaped like an onStart receiver, goes unused.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

/**
 * Initializes responsible change for [ChannelChatDetailPresenter].
 */
private class ChannelChatDetailPresenterChangeResponsibleStart(
    private val presenter: ChannelChatDetailPresenter
) {

    suspend operator fun invoke(collector: FlowCollector<in Contact>) {
        presenter.viewState.showProgress()
    }
}
