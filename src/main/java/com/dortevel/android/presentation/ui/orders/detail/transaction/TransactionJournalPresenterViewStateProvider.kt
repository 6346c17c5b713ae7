/*
 * Supplies Moxy with the presenter's view state by returning a new TransactionJournalView$$State
 * on every call.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TransactionJournalPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `TransactionJournalView$$State`()
}
