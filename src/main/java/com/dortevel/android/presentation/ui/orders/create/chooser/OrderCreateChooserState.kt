/*
 * Screen state with one field: the order type that the presenter sets and the fragment observes.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser

import com.dortevel.android.domain.enums.orders.OrderType
import com.dortevel.android.presentation.arch.ScreenState

class OrderCreateChooserState : ScreenState() {

    var selectedOrderType by message<OrderType>()
}
