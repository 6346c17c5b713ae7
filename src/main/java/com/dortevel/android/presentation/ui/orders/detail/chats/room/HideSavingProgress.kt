/*
 * Hides the view's progress indicator once saving has finished.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

private suspend fun ChatRoomPresenter.hideSavingProgress() {
    viewState.hideProgress()
}
