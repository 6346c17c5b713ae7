/*
 * Gives Moxy a new StorageHistoryView$$State, which holds StorageHistoryPresenter's view commands
 * and replays them to attached views.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.storage.`StorageHistoryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StorageHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StorageHistoryView$$State`()
}
