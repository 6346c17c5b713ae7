package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.update

/**
 * Stores the throwable when the specifications flow fails; the loading flag is left as it is.
 */
internal suspend fun OrderDetailsViewModel.onSpecificationsError(e: Throwable) {
    // Only exception is copied in; every other field keeps its latest value.
    _state.update { it.copy(exception = e) }
}
