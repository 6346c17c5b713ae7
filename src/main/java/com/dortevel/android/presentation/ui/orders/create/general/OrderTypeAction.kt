/*
 * Passes a possibly null OrderType from a callback on to the order create fragment.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.domain.enums.orders.OrderType

@Suppress("PropertyName")
internal class OrderTypeAction(
    private val fragment: OrderCreateFragment
) : (OrderType?) -> Unit {

    override fun invoke(type: OrderType?) {
        // Null is forwarded unchanged to applyOrderType.
        fragment.applyOrderType(type)
    }

}
