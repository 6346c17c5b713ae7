/*
 * Gives Moxy the view state for ServiceUnavailablePresenter, a ServiceUnavailableView state that
 * queues and replays the presenter's view commands.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.`ServiceUnavailableView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ServiceUnavailablePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ServiceUnavailableView$$State`()
    }
}
