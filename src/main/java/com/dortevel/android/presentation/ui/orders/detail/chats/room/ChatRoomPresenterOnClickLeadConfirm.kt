/*
 * A callable that ignores its Context and shows a short snackbar with the presenter's success
 * message.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Context

class ChatRoomPresenterOnClickLeadConfirm(
    private val presenter: ChatRoomPresenter
) : (Context) -> Unit {

    override fun invoke(it: Context) {
        presenter.viewState.snackBarShort(presenter.getSuccessMoveOrderMessage())
    }
}
