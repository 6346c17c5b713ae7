/*
 * Passes a possibly null OrderMainEntity from a callback on to the order create fragment.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity

@Suppress("PropertyName")
internal class OrderAction(
    private val fragment: OrderCreateFragment
) : (OrderMainEntity?) -> Unit {

    override fun invoke(entity: OrderMainEntity?) {
        // Null is forwarded as is, so applyOrder must accept a missing order.
        fragment.applyOrder(entity)
    }

}
