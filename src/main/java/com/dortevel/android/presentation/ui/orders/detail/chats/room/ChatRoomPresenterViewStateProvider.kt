package com.dortevel.android.presentation.ui.orders.detail.chats.room

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `ChatRoomPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new `ChatRoomView$$State`, so no view state is shared.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChatRoomView$$State`()
    }
}
