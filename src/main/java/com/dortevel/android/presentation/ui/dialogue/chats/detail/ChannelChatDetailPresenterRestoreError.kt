/*
 * Sends a restore failure to the presenter's shared error handling, with no restore-specific
 * steps.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

fun ChannelChatDetailPresenter.onRestoreError(error: Throwable) {
    handleError(error)
}
