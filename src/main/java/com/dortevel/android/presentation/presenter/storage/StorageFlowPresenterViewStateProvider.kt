/*
 * Supplies Moxy with a new StorageFlowView$$State instance whenever StorageFlowPresenter's view
 * state is requested.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.storage.`StorageFlowView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StorageFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `StorageFlowView$$State`()
}
