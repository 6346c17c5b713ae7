/*
 * Reads and writes the state's hideExpired flag through index syntax, e.g.
 * OrderFilterStateHideExpired[state] = true.
 */
package com.dortevel.android.presentation.ui.orders.filter

internal object OrderFilterStateHideExpired {
    operator fun get(state: OrderFilterState): Boolean = state.hideExpired

    operator fun set(state: OrderFilterState, value: Boolean) {
        state.hideExpired = value
    }
}
