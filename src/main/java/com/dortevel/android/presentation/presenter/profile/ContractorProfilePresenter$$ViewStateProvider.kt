/*
 * Supplies Moxy with a new ContractorProfileView$$State, the view state that records commands sent
 * to the contractor profile view.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`ContractorProfileView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name.
class `ContractorProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContractorProfileView$$State`()
}
