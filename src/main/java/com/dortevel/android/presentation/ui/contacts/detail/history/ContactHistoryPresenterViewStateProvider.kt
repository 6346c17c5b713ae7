/*
 * Supplies Moxy with a new ContactHistoryView$$State each time it asks for this presenter's view
 * state.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactHistoryView$$State`()
    }
}
