/*
 * Supplies Moxy with a new EditPersonalDataView$$State on each request, which
 * EditPersonalDataPresenter's view commands are recorded through.
 */
package com.dortevel.android.presentation.ui.insurance.personal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditPersonalDataPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditPersonalDataView$$State`()
    }
}
