/*
 * Supplies a new ContactsFilterView$$State as the moxy view state used by ContactFilterPresenter.
 */
package com.dortevel.android.presentation.ui.contacts.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactsFilterView$$State`()
    }
}
