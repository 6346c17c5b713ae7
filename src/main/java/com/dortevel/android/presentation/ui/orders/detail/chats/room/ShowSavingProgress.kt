/*
 * Shows the view's progress indicator while saving is under way.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

private suspend fun ChatRoomPresenter.showSavingProgress() {
    viewState.showProgress()
}
