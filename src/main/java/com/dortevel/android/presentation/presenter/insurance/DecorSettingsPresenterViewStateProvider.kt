/*
 * Supplies Moxy with a DecorSettingsView$$State for DecorSettingsPresenter, and each getViewState
 * call creates a new instance.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`DecorSettingsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DecorSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `DecorSettingsView$$State`()
	}
}
