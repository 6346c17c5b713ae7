/*
 * Supplies Moxy with a DeleteAccountView$$State for DeleteAccountPresenter, and each getViewState
 * call creates a new instance.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`DeleteAccountView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DeleteAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `DeleteAccountView$$State`()
	}
}
