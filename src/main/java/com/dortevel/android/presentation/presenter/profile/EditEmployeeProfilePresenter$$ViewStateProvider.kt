/*
 * Gives Moxy a new EditEmployeeProfileView$$State, which holds the commands sent to the
 * edit-profile view for views that attach later.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`EditEmployeeProfileView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name.
class `EditEmployeeProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditEmployeeProfileView$$State`()
}
