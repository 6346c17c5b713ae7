/*
 * Adds a saved work log's time to the presenter's order status inside a Realm write transaction.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Context
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import io.realm.Realm

internal class SaveWorkLogUiAction(
    val presenter: ChatRoomPresenter,
    val workLog: OrderWorkLog
) : (Context) -> Unit {
    override fun invoke(p: Context) {
        // use closes the Realm instance after the transaction, even when it throws.
        Realm.getDefaultInstance().use {
            it.executeTransaction(AddWorkLogTransaction(presenter, workLog))
        }
    }
}
