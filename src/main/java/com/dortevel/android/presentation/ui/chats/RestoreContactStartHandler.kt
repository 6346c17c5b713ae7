package com.dortevel.android.presentation.ui.chats

class RestoreContactStartHandler(
    private val presenter: ContactsAndChatsPresenter,
) {

    /**
     * Shows the progress indicator when a contact restore starts.
     */
    suspend operator fun invoke() {
        presenter.viewState.showProgress()
    }
}
