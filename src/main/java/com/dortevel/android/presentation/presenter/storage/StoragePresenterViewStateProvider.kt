/*
 * Hands Moxy the generated StorageView view-state class for StoragePresenter, so view commands are
 * buffered and replayed.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.storage.`StorageView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StoragePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StorageView$$State`()
}
