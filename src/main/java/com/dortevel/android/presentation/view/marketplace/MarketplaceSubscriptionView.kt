/*
 * Declares the marketplace subscription screen's calls on top of those from BaseSimpleSearchView.
 * Each annotation picks a Moxy strategy: OneExecution runs a call once, and AddToEndSingle keeps
 * its latest call for replay to a view that attaches.
 */
package com.dortevel.android.presentation.view.marketplace

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface MarketplaceSubscriptionView : BaseSimpleSearchView {

    @OneExecution
    fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int)

    @OneExecution
    fun scrollToTop()

    @AddToEndSingle
    fun loadData(orders: RealmResults<MarketplaceOrderEntity>)

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun notifyItems()

    @AddToEndSingle
    fun showNotFoundSubscription(predicate: Boolean)

    @OneExecution
    fun openProfileActivity()

    @AddToEndSingle
    fun changeOrdersCounter(count: Int)
}
