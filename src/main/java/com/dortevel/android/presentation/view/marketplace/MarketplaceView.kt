/*
 * Declares the calls a presenter makes on the marketplace order list screen; each Moxy annotation
 * picks whether a call is kept in the view state's queue for views that attach later.
 */
package com.dortevel.android.presentation.view.marketplace

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import io.realm.RealmResults
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface MarketplaceView: BaseSimpleSearchView {

    @OneExecution
    fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int)

    /**
     * Only the latest order set is kept for replay.
     */
    @AddToEndSingle
    fun loadData(orders: RealmResults<MarketplaceOrderEntity>)

    @OneExecution
    fun scrollToTop()

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun notifyItems()

    @AddToEndSingle
    fun changeOrdersCounter(count: Int)

}
