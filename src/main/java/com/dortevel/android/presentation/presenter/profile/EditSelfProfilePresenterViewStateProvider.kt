/*
 * Gives Moxy a new EditSelfProfileView$$State instance on each getViewState call, serving as this
 * presenter's view state.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`EditSelfProfileView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditSelfProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditSelfProfileView$$State`()
}
