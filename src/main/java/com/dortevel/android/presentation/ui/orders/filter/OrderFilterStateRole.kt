package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole

/**
 * Gets and sets the state's selected order role through index syntax, e.g.
 * OrderFilterStateRole[state] = role.
 */
internal object OrderFilterStateRole {
    operator fun get(state: OrderFilterState): FilterOrderRole = state.role

    operator fun set(state: OrderFilterState, value: FilterOrderRole) {
        state.role = value
    }
}
