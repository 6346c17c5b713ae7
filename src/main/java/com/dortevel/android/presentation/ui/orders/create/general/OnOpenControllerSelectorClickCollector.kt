/*
 * Stores each emitted employee list as the presenter's current workspace controllers, replacing
 * the previous list rather than merging with it.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.employee.EmployeeEntity

import kotlinx.coroutines.flow.FlowCollector

class OnOpenControllerSelectorClickCollector(private val presenter: OrderCreatePresenter) : FlowCollector<List<EmployeeEntity>> {
    override suspend fun emit(value: List<EmployeeEntity>) {
        presenter.currentWorkspaceControllers = value
    }
}
