/*
 * Supplies Moxy with a new JoinDepartmentView$$State each time it asks this provider for the
 * presenter's view state.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.presentation.view.team.`JoinDepartmentView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `JoinDepartmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `JoinDepartmentView$$State`()
    }
}
