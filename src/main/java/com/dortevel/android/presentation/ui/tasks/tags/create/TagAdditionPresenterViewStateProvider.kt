/*
 * Gives Moxy a new TagAdditionView$$State as the view state for TagAdditionPresenter.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TagAdditionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TagAdditionView$$State`()
}
