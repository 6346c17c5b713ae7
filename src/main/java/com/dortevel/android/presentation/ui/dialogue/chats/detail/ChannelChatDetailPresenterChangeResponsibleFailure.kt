/*
 * Forwards an error from a responsible-change contact flow to the presenter's handleError,
 * ignoring the collector; the parameters match a catch operator callback.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles responsible change error for [ChannelChatDetailPresenter].
 */
private class ChannelChatDetailPresenterChangeResponsibleFailure(
    private val presenter: ChannelChatDetailPresenter
) {

    suspend operator fun invoke(collector: FlowCollector<in Contact>, cause: Throwable) =
        presenter.handleError(cause)
}
