/*
 * Serves as the per-chip callback that ResponsiblesChipsUpdater supplies to addChipMultiply; each
 * call forwards the employee to onOrderResponsibleSelected with false.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort

internal class ResponsibleChipSelectedHandler(
    private val fragment: OrderFilterFragment
) : (EmployeeShort) -> Unit {

    override fun invoke(responsible: EmployeeShort) {
        fragment.presenter.onOrderResponsibleSelected(responsible, false)
    }
}
