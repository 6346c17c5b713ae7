/*
 * Routes an error from saving to the presenter's general error handling.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

private suspend fun ChatRoomPresenter.handleSaveError(error: Throwable) {
    handleError(error)
}
