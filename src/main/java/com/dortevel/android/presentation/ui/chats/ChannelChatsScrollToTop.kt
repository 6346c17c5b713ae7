/*
 * Asks the presenter's view state to scroll to the top.
 */
package com.dortevel.android.presentation.ui.chats

internal class ChannelChatsScrollToTop(
    private val presenter: ContactsAndChatsPresenter
) {
    fun run() {
        presenter.viewState.scrollToTop()
    }
}
