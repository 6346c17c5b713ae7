package com.dortevel.android.presentation.ui.chats

/**
 * Forwards contact permission failures to the presenter's shared error handling.
 */
class ContactPermissionsErrorHandler(
    private val presenter: ContactsAndChatsPresenter,
) {

    suspend operator fun invoke(
        error: Throwable,
    ) {
        presenter.handleError(error)
    }
}
