/*
 * Gives Moxy a new TransactionDialogView$$State as the view state for TransactionFormPresenter.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction.form

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TransactionFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TransactionDialogView$$State`()
    }
}
