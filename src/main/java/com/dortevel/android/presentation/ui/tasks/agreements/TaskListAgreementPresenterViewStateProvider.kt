package com.dortevel.android.presentation.ui.tasks.agreements

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider and the view state by their generated class names.
open class `TaskListAgreementPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new view state on each call, never a shared one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskListAgreementView$$State`()
    }
}
