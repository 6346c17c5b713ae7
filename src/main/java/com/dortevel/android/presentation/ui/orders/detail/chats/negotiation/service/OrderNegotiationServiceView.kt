/*
 * Declares the negotiation service screen's view contract, adding a back-navigation command to the
 * shared base view operations.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface OrderNegotiationServiceView : BaseView {
    fun goBack()
}
