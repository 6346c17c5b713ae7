/*
 * Begins restore progress by showing the view's progress indicator, which finishRestoreProgress
 * later hides.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

fun ChannelChatDetailPresenter.startRestoreProgress() {
    viewState.showProgress()
}
