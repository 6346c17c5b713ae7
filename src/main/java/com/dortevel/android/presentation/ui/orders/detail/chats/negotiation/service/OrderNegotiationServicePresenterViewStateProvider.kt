package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by its generated name
class `OrderNegotiationServicePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns the generated state, which records view commands and replays them when a view
     * attaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderNegotiationServiceView$$State`()
    }
}
