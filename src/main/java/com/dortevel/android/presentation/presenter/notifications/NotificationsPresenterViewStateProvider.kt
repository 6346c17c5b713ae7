package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.presentation.view.`NotificationsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new NotificationsView$$State for this presenter's view.
 */
class `NotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NotificationsView$$State`()
}
