package com.dortevel.feature.orders.create.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ChangeResponsibleStateUpdate(
    private val viewModel: OrderDetailsViewModel
){
    /**
     * The unnamed null binds by position, so reordering the state's fields changes what is
     * cleared.
     */
    suspend operator fun invoke(collector: FlowCollector<String>) {
        // The second state field is cleared as well
        viewModel._state.update { it.copy(isLoading = true, null, exception = null) }
    }
}
