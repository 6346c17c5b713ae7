/*
 * Gives Moxy the view state for AssignmentsPresenter, creating a new AssignmentsView$$State on
 * each call.
 */
package com.dortevel.android.presentation.ui.assignments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssignmentsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>
            = `AssignmentsView$$State`()
}
