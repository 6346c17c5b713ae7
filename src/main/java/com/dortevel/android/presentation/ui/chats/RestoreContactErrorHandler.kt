package com.dortevel.android.presentation.ui.chats

class RestoreContactErrorHandler(
    private val presenter: ContactsAndChatsPresenter,
) {

    /**
     * Hands restore failures to the presenter's common error handling.
     */
    suspend operator fun invoke(
        error: Throwable,
    ) {
        presenter.handleError(error)
    }
}
