/*
 * Declares what a presenter can ask the price list creation screen to do; the Moxy strategy
 * annotations decide whether a call is kept and replayed to a re-attached view or delivered once.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.presentation.view.base.BaseView

import io.realm.RealmResults

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PriceListCreationView : BaseView {

    @AddToEndSingle
    fun loadData(priceListData: RealmResults<PriceListEntity>)

    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun openModalDialog()

    @OneExecution
    fun goBack()
}
