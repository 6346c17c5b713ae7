/*
 * Supplies the view-state object that Moxy uses to buffer and replay EditCompanyView commands for
 * this presenter.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`EditCompanyView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EditCompanyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditCompanyView$$State`()
}
