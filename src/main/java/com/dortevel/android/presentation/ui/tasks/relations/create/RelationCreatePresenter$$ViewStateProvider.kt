package com.dortevel.android.presentation.ui.tasks.relations.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider and the view state by their generated class names
class `RelationCreatePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new view state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RelationCreateView$$State`()
    }
}
