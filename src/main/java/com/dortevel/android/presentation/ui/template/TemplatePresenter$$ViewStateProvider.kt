package com.dortevel.android.presentation.ui.template

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name, so the name must stay as is
open class `TemplatePresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Returns a new state on each call, so no two presenters share a command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TemplateView$$State`()
    }
}
