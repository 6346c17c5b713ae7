package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.update

/**
 * Sets the loading flag and clears the previous error when the specifications flow starts.
 */
internal suspend fun OrderDetailsViewModel.setSpecificationsLoading() {
    // Clearing the error here means each new start drops the previous throwable.
    _state.update { it.copy(isLoading = true, exception = null) }
}
