/*
 * Handles a positive answer to an event message: it marks the event accepted in Realm, registers a
 * finish for done or reject events, and may open the completion dialog. A null message does
 * nothing.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Context

import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.presentation.utils.MessageCommandHelper

internal class SendPositiveAnswerAction(
    private val messageRealm: MessageRealm?,
    private val presenter: ChatRoomPresenter
) : (Context) -> Unit {

    override fun invoke(ctx: Context) {
        messageRealm?.let {
            presenter.executeRealmTransaction(AcceptEventTransaction(it))

            // This is also true when both ids are null, since Kotlin compares nullable values with
            // equals.
            val executor = presenter.orderStatus?.customer?.id == presenter.workspaceManager.currentWorkspace?.user?.id
            val isEventDone = it.event?.type == MessageCommandHelper.EventType.ORDER_DONE
            val isEventReject = it.event?.type == MessageCommandHelper.EventType.ORDER_REJECT
            // A missing order or a missing offline flag counts as invalid.
            val isEventValid = presenter.orderStatus?.order?.isOffline == false

            if (isEventDone || isEventReject) {
                presenter.registerFinishOrderEvent()
            }

            if (executor && isEventDone && isEventValid) {
                presenter.openCompletionDialog()
            }
        }
    }
}
