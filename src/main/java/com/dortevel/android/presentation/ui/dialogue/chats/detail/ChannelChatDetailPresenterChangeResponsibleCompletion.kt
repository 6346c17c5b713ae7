/*
 * Hides the presenter's progress indicator when a responsible-change contact flow completes; the
 * collector and the thrown value are both ignored.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completes responsible change for [ChannelChatDetailPresenter].
 */
private class ChannelChatDetailPresenterChangeResponsibleCompletion(
    private val presenter: ChannelChatDetailPresenter
) {

    suspend operator fun invoke(collector: FlowCollector<in Contact>, thrown: Throwable?) {
        presenter.viewState.hideProgress()
    }
}
