package com.dortevel.android.presentation.ui.common.dialog.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name.
class `SearchSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Type arguments are erased at runtime, so one Any state serves every T.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchSelectionView$$State`<Any>()
    }
}
