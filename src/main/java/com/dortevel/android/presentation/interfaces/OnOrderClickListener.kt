/*
 * Callback that receives the OrderMainEntity of a clicked order.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.order.OrderMainEntity

interface OnOrderClickListener {
    fun onOrderClick(order: OrderMainEntity)
}
