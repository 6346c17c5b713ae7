/*
 * Supplies the view state for CreateWorkspacePresenter, building a new CreateWorkspaceView$$State
 * each time it is asked.
 */
package com.dortevel.android.presentation.ui.authentication.workspace

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateWorkspacePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CreateWorkspaceView$$State`()
}
