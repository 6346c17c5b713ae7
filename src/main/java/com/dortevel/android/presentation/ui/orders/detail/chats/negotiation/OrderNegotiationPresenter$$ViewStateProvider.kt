/*
 * Gives Moxy a new OrderNegotiationView$$State on every call, so each call gets its own recorded
 * view commands.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Looked up by name by Moxy
open class `OrderNegotiationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderNegotiationView$$State`()
}
