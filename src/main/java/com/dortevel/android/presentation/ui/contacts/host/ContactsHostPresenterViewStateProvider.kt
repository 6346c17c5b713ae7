package com.dortevel.android.presentation.ui.contacts.host

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name
open class `ContactsHostPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state object on each call; its class name must stay ContactsHostView$$State
     * for this lookup to match.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactsHostView$$State`()
    }

}
