/*
 * Supplies the presenter's view state, returning a new ContactSelectionView$$State instance on
 * each getViewState call.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`ContactSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactSelectionPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactSelectionView$$State`()
}
