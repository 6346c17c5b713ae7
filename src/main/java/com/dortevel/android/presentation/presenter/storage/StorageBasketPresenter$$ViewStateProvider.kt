/*
 * Supplies Moxy with the basket presenter's view state: each call builds a new
 * `StorageView$$State`, which records view commands and replays them to attached views.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.storage.`StorageView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StorageBasketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StorageView$$State`()
    }
}
