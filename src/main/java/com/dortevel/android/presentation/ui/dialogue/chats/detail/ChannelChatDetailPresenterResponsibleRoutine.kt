package com.dortevel.android.presentation.ui.dialogue.chats.detail

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Makes current user responsible for contact if there is no responsible for contact.
 */
private class ChannelChatDetailPresenterResponsibleRoutine(
    private val presenter: ChannelChatDetailPresenter
) {

    suspend fun run() {
        if (presenter.contact == null || presenter.contact?.responsible != null) return// We don't change responsible if there is one

        // Emitted values are discarded because only the request's effect matters. Failures go to
        // handleError instead of being rethrown.
        presenter.contactDetailModel.changeResponsible(
            presenter.contact?.id!!,
            presenter.currentUserId
        )
            .catch { cause -> presenter.handleError(cause) }
            .collect()
    }
}
