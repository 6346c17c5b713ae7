/*
 * Supplies the view state for TeamBuildPresenter: each getViewState call returns a new
 * TeamBuildView$$State instance.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.presentation.view.authentication.`TeamBuildView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TeamBuildPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `TeamBuildView$$State`()
	}
}
