/*
 * Supplies the Moxy view state for CountrySelectionPresenter, returning a new
 * CountrySelectionView$$State object on every getViewState call.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`CountrySelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CountrySelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CountrySelectionView$$State`()
    }
}
