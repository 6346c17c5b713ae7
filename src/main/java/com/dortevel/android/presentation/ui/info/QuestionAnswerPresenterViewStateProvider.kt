package com.dortevel.android.presentation.ui.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by name: presenter class name + "$$ViewStateProvider"
open class `QuestionAnswerPresenter$$ViewStateProvider`() : ViewStateProvider() {
    /**
     * Every call returns a new view state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `QuestionAnswerView$$State`()
}
