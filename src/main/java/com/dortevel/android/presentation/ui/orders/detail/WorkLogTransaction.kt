/*
 * A Realm transaction that adds one logged work amount to the presenter's current order status.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.domain.entities.orders.OrderWorkLog
import io.realm.Realm

class WorkLogTransaction(
    private val presenter: OrderDetailsPresenter,
    private val log: OrderWorkLog
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // If there is no order status or its work log is null, the sum stays null and the value is
        // dropped; otherwise 3 plus 2 gives 5.
        presenter.orderStatus?.workLog = presenter.orderStatus?.workLog?.plus(log.value)
    }
}
