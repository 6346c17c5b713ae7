/*
 * Gives Moxy a new ContactDetailView$$State object on every getViewState call.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactDetailView$$State`()
}
