package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.update

/**
 * Handles a failure of the reject reason flow.
 *
 * Output: `_state` stops loading and keeps the throwable.
 */
internal suspend fun OrderDetailsViewModel.onRejectReasonError(e: Throwable) {
    // Both fields change in one atomic update, so collectors never see one without the other.
    _state.update { it.copy(isLoading = false, exception = e) }
}
