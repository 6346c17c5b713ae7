package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus

/**
 * Gets and sets the state's selected status set through index syntax. The setter swaps in the
 * given set whole, even when it is empty.
 */
internal object OrderFilterStateStatuses {
    operator fun get(state: OrderFilterState): Set<FilterOrderStatus> = state.statuses

    operator fun set(state: OrderFilterState, value: Set<FilterOrderStatus>) {
        state.statuses = value
    }
}
