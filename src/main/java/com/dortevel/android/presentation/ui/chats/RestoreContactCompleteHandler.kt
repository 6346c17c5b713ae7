package com.dortevel.android.presentation.ui.chats

class RestoreContactCompleteHandler(
    private val presenter: ContactsAndChatsPresenter,
) {

    /**
     * Hides the progress indicator when the restore flow finishes.
     */
    suspend operator fun invoke() {
        presenter.viewState.hideProgress()
    }
}
