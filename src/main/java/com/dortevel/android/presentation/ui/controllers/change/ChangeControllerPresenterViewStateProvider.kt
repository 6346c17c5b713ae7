/*
 * Gives Moxy a new ChangeControllerView$$State each time it asks for this presenter's view state.
 */
package com.dortevel.android.presentation.ui.controllers.change

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChangeControllerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangeControllerView$$State`()
    }
}
