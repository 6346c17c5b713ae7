package com.dortevel.android.presentation.ui.dialogue.chats.detail

/**
 * Shows the progress indicator when loading the contact starts.
 */
internal fun ChannelChatDetailPresenter.showContactProgress() {
    // Only shows progress; nothing in this function hides it again.
    viewState.showProgress()
}
