/*
 * Serves as the chip callback that CompaniesChipsUpdater passes to addChipMultiply; each call
 * forwards the workspace to the presenter's onOrderCompanySelected with false.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.CounterpartWorkspace

internal class CompanyChipSelectedHandler(
    private val fragment: OrderFilterFragment
) : (CounterpartWorkspace) -> Unit {

    override fun invoke(workspace: CounterpartWorkspace) {
        fragment.presenter.onOrderCompanySelected(workspace, false)
    }
}
