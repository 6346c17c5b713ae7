/*
 * Supplies the view state for ContactCreationPresenter; every getViewState call builds a new
 * `ContactCreationView$$State` instance.
 */
package com.dortevel.android.presentation.ui.contacts.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactCreationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ContactCreationView$$State`()
}
