/*
 * Screen contract taking a Realm result set of price list entries and an item refresh; only the
 * latest call of each is kept for views that reattach.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.presentation.view.base.BaseView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle

interface PriceListHistoryDetailView : BaseView {

    @AddToEndSingle
    fun loadData(priceListData: RealmResults<PriceListEntity>)

    @AddToEndSingle
    fun notifyItems()

}
