/*
 * Sets the relations and tags group visibility once, from the view model's current state. It then
 * hands every later state to OrdersFilterStateCollector and suspends for as long as the caller's
 * coroutine lives.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrdersFilterBinding
import com.dortevel.components.ext.view.visibleIf

internal suspend fun observeOrdersFilterState(
    binding: FragmentOrdersFilterBinding,
    fragment: OrdersFilterFragment,
) {
    // Shown if any of the four relation lists is non-empty; the collector never changes these two
    // groups afterwards.
    binding.groupRelations.visibleIf(
        fragment.viewModel.state.value.relationsAssets.isNotEmpty() ||
        fragment.viewModel.state.value.relationsOrders.isNotEmpty() ||
        fragment.viewModel.state.value.relationsTasks.isNotEmpty() ||
        fragment.viewModel.state.value.relationsContacts.isNotEmpty()
    )

    binding.groupTags.visibleIf(fragment.viewModel.state.value.tags.isNotEmpty())


    // Collecting a StateFlow never completes normally
    fragment.viewModel.state.collect(
        OrdersFilterStateCollector(
            fragment = fragment,
            binding = binding
        )
    )
}
