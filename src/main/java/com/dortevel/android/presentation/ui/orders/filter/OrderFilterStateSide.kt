package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterOrderSide

/**
 * Gets and sets the state's selected order side through index syntax, e.g.
 * OrderFilterStateSide[state] = side.
 */
internal object OrderFilterStateSide {
    operator fun get(state: OrderFilterState): FilterOrderSide = state.side

    operator fun set(state: OrderFilterState, value: FilterOrderSide) {
        state.side = value
    }
}
