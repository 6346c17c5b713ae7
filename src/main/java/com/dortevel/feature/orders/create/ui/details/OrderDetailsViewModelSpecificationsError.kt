package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.update

/**
 * Stores the throwable and ends the loading when the specifications flow fails.
 */
internal suspend fun OrderDetailsViewModel.onSpecificationsError(e: Throwable) {
    // Only the loading flag and the exception change; every other field keeps its latest value.
    _state.update { it.copy(isLoading = false, exception = e) }
}
