/*
 * Callback that reports an OrdersStatus filter and whether it is now selected.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.components.resourceable.OrdersStatus

interface OnOrderStatusFilterClickListener {
    fun onOrderStatusSelected(orderStatus: OrdersStatus, selected: Boolean)
}
