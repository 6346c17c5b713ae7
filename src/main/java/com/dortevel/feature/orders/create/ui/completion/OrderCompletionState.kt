/*
 * Immutable screen snapshot: loading flag, last error, and order id returned on success.
 */
package com.dortevel.feature.orders.create.ui.completion

internal data class OrderCompletionState(
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
    val updatedOrderUuid: String? = null
)
