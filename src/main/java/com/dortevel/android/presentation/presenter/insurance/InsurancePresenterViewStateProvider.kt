/*
 * Supplies Moxy with an InsuranceView$$State for InsurancePresenter, and each getViewState call
 * creates a new instance.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`InsuranceView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `InsurancePresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `InsuranceView$$State`()
	}
}
