/*
 * Declares the order-response screen's view calls on top of BaseAttachFilesView, with a Moxy
 * strategy on each that sets how its queued command is replayed.
 */
package com.dortevel.android.presentation.view.orders

import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface OrderResponseView
    : BaseAttachFilesView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openOrderScreen(orderId: Int, workspaceId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setupWorkspaces(workspaces: List<String>)

    // AddToEndSingle keeps only the newest price for replay on each attach.
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupPrice(price: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupPriceType(priceType: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupCurrency(currency: String)
}
