/*
 * Ends restore progress by hiding the view's progress indicator, the counterpart of
 * startRestoreProgress.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

fun ChannelChatDetailPresenter.finishRestoreProgress() {
    viewState.hideProgress()
}
