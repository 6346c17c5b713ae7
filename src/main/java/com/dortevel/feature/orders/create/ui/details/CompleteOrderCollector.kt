/*
 * Each emitted string triggers model.loadOrder(), so the order is reloaded; the string's value is
 * not read.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector

internal class CompleteOrderCollector(
    private val model: OrderDetailsViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        model.loadOrder()
    }
}
