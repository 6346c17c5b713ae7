package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`PublicContractView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new PublicContractView$$State for this presenter's view.
 */
class `PublicContractPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PublicContractView$$State`()
}
