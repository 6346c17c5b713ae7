package com.dortevel.android.presentation.ui.dialogue.chats.detail

/**
 * Hands a failure while loading the contact to the presenter's error handling.
 */
internal fun ChannelChatDetailPresenter.handleContactError(e: Throwable) {
    // Adds no contact-specific handling; every failure goes to handleError.
    handleError(e)
}
