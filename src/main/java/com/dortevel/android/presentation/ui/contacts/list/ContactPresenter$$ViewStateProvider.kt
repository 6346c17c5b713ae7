/*
 * Supplies a new ContactsView$$State as the Moxy view state for ContactPresenter.
 */
package com.dortevel.android.presentation.ui.contacts.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactsView$$State`()
}
