/*
 * Callback that receives the MarketplaceOrderEntity of a clicked order.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity

interface OnMarketplaceOrderClickListener {
    fun onOrderClick(order: MarketplaceOrderEntity)
}
