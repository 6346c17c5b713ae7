/*
 * Gives Moxy a new ContactsAndChatsView$$State instance each time ContactsAndChatsPresenter needs
 * a view state.
 */
package com.dortevel.android.presentation.ui.chats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactsAndChatsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ContactsAndChatsView$$State`()
}
