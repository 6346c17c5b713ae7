/*
 * Refreshes the company filter from a list of counterpart workspaces: it may set the company text
 * field, then passes the list to addChipMultiply for the company chip group, labelled by each
 * workspace's title.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.components.ext.view.addChipMultiply

internal class CompaniesChipsUpdater(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<CounterpartWorkspace>) -> Unit {

    override fun invoke(companies: List<CounterpartWorkspace>) {
        // Only an empty list writes the "all" label, and only when editText is present; a
        // non-empty list leaves the field's text unchanged.
        if (companies.isEmpty()) binding.orderCompany.editText?.setText(R.string.label_all)

        // Also runs for an empty list; each call builds a new CompanyChipSelectedHandler bound to
        // the same fragment.
        binding.groupOrderCompany.addChipMultiply(
            companies, CounterpartWorkspace::title, CompanyChipSelectedHandler(fragment)
        )
    }
}
