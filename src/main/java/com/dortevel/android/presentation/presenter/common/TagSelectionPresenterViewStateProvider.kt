package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`TagSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with the view state for [TagSelectionPresenter]; Moxy finds this class by its name.
 */
open class `TagSelectionPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * A fresh TagSelectionView state per call, so calls share no recorded commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TagSelectionView$$State`()
    }
}
