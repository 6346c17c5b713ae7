package com.dortevel.android.presentation.presenter.storage.access

import com.dortevel.android.presentation.view.storage.`StorageAccessView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"
open class `StorageAccessPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new state that records view commands and replays them when a view
     * attaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StorageAccessView$$State`()
    }

}
