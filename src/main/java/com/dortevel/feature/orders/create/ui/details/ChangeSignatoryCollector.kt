/*
 * Every emitted string, whatever its value, makes the view model reload the order.
 */
package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector

class ChangeSignatoryCollector(private val viewModel: OrderDetailsViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.loadOrder()
    }
}
