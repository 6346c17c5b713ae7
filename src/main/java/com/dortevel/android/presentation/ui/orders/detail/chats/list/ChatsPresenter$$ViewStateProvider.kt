/*
 * Gives Moxy a view state for ChatsPresenter; each getViewState call returns a new
 * ChatsView$$State.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Looked up by name by Moxy
open class `ChatsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChatsView$$State`()
}
