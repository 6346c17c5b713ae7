/*
 * Supplies Moxy with an InsuranceFlowView$$State for InsuranceFlowPresenter, and each getViewState
 * call creates a new instance.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`InsuranceFlowView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `InsuranceFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `InsuranceFlowView$$State`()
	}
}
