package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`ChangePhoneView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Hands the presenter a new ChangePhoneView$$State each time one is requested.
 */
class `ChangePhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangePhoneView$$State`()
    }
}
