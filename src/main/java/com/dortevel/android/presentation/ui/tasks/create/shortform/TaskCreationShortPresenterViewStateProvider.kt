/*
 * Supplies a fresh TaskCreationShortView$$State object as the view state for
 * TaskCreationShortPresenter.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TaskCreationShortPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskCreationShortView$$State`()
    }
}
