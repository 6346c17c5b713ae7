/*
 * Supplies Moxy with a new StorageFilterView$$State instance for StorageFilterPresenter whenever a
 * view state is requested.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.storage.`StorageFilterView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StorageFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `StorageFilterView$$State`()
}
