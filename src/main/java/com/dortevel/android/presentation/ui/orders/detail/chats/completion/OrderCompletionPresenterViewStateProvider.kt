/*
 * Supplies Moxy with a new `OrderCompletionView$$State` each time `getViewState` is called.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrderCompletionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderCompletionView$$State`()
    }
}
