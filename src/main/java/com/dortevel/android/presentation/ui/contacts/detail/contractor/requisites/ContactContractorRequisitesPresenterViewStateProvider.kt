/*
 * Gives Moxy a new ContactContractorRequisitesView$$State object on every getViewState call.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactContractorRequisitesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactContractorRequisitesView$$State`()
}
