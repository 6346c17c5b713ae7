/*
 * Supplies Moxy with a new RequisitesView$$State on each getViewState call, which records commands
 * sent to the requisites view.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`RequisitesView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `RequisitesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RequisitesView$$State`()
    }
}
