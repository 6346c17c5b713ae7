/*
 * Zero-argument callback that hands the contact list captured at construction to the fragment's
 * view model through setContacts.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

class ContactsAction(
    private val fragment: OrdersFilterFragment,
    private val currentSelectedContacts: List<EmployeeSelectorEntity>
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setContacts(currentSelectedContacts)
    }

}
