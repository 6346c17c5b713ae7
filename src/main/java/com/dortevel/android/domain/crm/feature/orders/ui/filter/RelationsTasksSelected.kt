/*
 * No-argument callback that passes the task relation list captured at construction to the view
 * model's setRelationsTasks each time it is invoked.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity

internal class RelationsTasksSelected(
    private val fragment: OrdersFilterFragment,
    private val currentSelectedTasks: List<RelationSelectorEntity>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setRelationsTasks(
            relations = currentSelectedTasks
        )
    }
}
