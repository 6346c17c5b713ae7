package com.dortevel.feature.orders.create.ui.creation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops each Unit, so collecting with it just runs a flow to its end.
 */
internal object CreateOrderUnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {}
}
