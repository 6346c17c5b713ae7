/*
 * Supplies Moxy with a new ContactMembersView$$State that holds the commands for
 * ContactMembersPresenter's view.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ContactMembersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactMembersView$$State`()
}
