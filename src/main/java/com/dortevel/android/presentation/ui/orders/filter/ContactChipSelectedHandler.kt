/*
 * Used by ContactsChipsUpdater as each contact chip's callback; it forwards the counterpart to the
 * presenter's onOrderContactSelected with false.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.Counterpart

internal class ContactChipSelectedHandler(
    private val fragment: OrderFilterFragment
) : (Counterpart) -> Unit {

    override fun invoke(contact: Counterpart) {
        fragment.presenter.onOrderContactSelected(contact, false)
    }
}
