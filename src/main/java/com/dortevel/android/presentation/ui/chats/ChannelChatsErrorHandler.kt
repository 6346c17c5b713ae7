/*
 * Forwards a channel chat error to the presenter's shared error handler.
 */
package com.dortevel.android.presentation.ui.chats

internal class ChannelChatsErrorHandler(
    private val presenter: ContactsAndChatsPresenter
) {
    fun run(it: Throwable) {
        presenter.handleError(it)
    }
}
