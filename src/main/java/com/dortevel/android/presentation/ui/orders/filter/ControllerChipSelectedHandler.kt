/*
 * Acts as each controller chip's callback in ControllersChipsUpdater; it reads the presenter from
 * the fragment at call time and forwards the employee to onOrderControllerSelected with false.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort

internal class ControllerChipSelectedHandler(
    private val fragment: OrderFilterFragment
) : (EmployeeShort) -> Unit {

    override fun invoke(controller: EmployeeShort) {
        fragment.presenter.onOrderControllerSelected(controller, false)
    }
}
