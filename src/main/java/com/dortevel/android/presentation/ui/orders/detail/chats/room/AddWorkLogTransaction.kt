package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.domain.entities.orders.OrderWorkLog
import io.realm.Realm

class AddWorkLogTransaction(
    val presenter: ChatRoomPresenter,
    val log: OrderWorkLog
) : Realm.Transaction {
    // Adds the saved time to the order's total; stays null when no total was set.
    override fun execute(realm: Realm) {
        // For example, a total of 90 plus a log of 30 leaves 120; a null orderStatus skips the
        // write.
        presenter.orderStatus?.workLog = presenter.orderStatus?.workLog?.plus(log.value)
    }
}
