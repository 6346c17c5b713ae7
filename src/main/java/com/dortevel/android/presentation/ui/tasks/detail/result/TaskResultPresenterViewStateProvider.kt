package com.dortevel.android.presentation.ui.tasks.detail.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `TaskResultPresenter$$ViewStateProvider` : ViewStateProvider(){
    /**
     * Each call returns a new generated state for the view.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `TaskResultView$$State`()
}
