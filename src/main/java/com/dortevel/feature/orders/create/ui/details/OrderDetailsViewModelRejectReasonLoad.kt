package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.update

/**
 * Sets the loading flag when the reject reason flow starts.
 */
internal suspend fun OrderDetailsViewModel.setRejectReasonLoading() {
    // exception is not cleared here, so any earlier error stays in the state.
    _state.update { it.copy(isLoading = true) }
}
