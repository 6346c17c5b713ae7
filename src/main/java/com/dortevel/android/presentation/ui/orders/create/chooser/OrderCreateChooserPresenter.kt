/*
 * Holds the chooser's screen state and records the order type the user tapped; it has no other
 * logic.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser

import com.dortevel.android.domain.enums.orders.OrderType
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject

class OrderCreateChooserPresenter @Inject constructor(
) : BasePresenter<OrderCreateChooserView>() {

    override val state = OrderCreateChooserState()

    fun onOrderTypeSelected(orderType: OrderType) {
        // This assignment is the whole action; the fragment's observer on this field performs the
        // navigation.
        state.selectedOrderType = orderType
    }
}
