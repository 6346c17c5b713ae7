/*
 * Refreshes the contact filter from a list of counterparts: it may set the contact text field,
 * then hands the list to addChipMultiply with getDisplayName supplying each chip's label.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.components.ext.view.addChipMultiply

internal class ContactsChipsUpdater(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<Counterpart>) -> Unit {

    override fun invoke(contacts: List<Counterpart>) {
        // The "all" label is written only for an empty list and only when editText exists.
        if (contacts.isEmpty()) binding.orderContact.editText?.setText(R.string.label_all)

        // Still runs when the list is empty; every call makes a fresh ContactChipSelectedHandler
        // for the same fragment.
        binding.groupOrderContact.addChipMultiply(
            contacts, Counterpart::getDisplayName, ContactChipSelectedHandler(fragment)
        )
    }
}
