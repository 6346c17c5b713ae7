/*
 * Returns a new HistoryRoomView$$State on every call, so separate callers never share recorded
 * view commands.
 */
package com.dortevel.android.presentation.ui.orders.detail.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Looked up by name by Moxy
open class `HistoryChatRoomPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HistoryRoomView$$State`()
}
