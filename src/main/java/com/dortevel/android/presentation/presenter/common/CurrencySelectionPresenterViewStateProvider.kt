/*
 * Supplies Moxy with the view state for CurrencySelectionPresenter, returning a new
 * CurrencySelectionView$$State instance from every getViewState call.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`CurrencySelectionView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CurrencySelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CurrencySelectionView$$State`()
    }
}
