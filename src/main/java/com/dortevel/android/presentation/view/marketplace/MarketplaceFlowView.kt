/*
 * Declares the marketplace flow's view contract: the shared filter-screen view calls plus one
 * run-once command carrying an optional order id and a request mode.
 */
package com.dortevel.android.presentation.view.marketplace

import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.view.filters.BaseFilterFragmentView

import moxy.viewstate.strategy.alias.OneExecution

interface MarketplaceFlowView : BaseFilterFragmentView {

    @OneExecution
    fun openOrderCreationChosenScreen(orderId: Int?, requestMode: RequestMode)

}
