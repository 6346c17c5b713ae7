/*
 * A no-argument action bound to one relation view state. Invoking it asks the fragment's view
 * model to remove that relation.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import com.dortevel.feature.orders.create.ui.creation.OrderRelationViewState

internal class OrderCreationRemoveRelationAction(
    private val fragment: OrderCreationFragment,
    private val state: OrderRelationViewState
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.removeRelation(state.relation)
    }

}
