package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.presentation.view.`NotificationSettingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new NotificationSettingView$$State for this presenter's view.
 */
class `NotificationSettingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NotificationSettingView$$State`()
}
