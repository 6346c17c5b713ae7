package com.dortevel.android.presentation.ui.chats

/**
 * Routes contact reload failures to the presenter's common error handling.
 */
class ContactUpdateErrorHandler(
    private val presenter: ContactsAndChatsPresenter,
) {

    suspend operator fun invoke(
        error: Throwable
    ) {
        presenter.handleError(error)
    }
}
