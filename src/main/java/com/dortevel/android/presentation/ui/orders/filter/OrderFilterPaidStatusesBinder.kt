/*
 * Renders the paid-status filter as a function of List<FilterPaidStatus>: the list goes to
 * addChipMultiply on groupOrderStatusPaid, with titles from OrderFilterPaidStatusTitleMapper and
 * selections sent to OrderFilterPaidStatusSelectListener.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus
import com.dortevel.components.ext.view.addChipMultiply

internal class OrderFilterPaidStatusesBinder(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<FilterPaidStatus>) -> Unit {
    override fun invoke(statuses: List<FilterPaidStatus>) {
        // Nothing selected: show the "all" label
        if (statuses.isEmpty()) {
            binding.orderPaidStatus.editText?.setText(R.string.label_all)
        }
        // A new mapper and listener are created on each call, and both hold the same fragment.
        binding.groupOrderStatusPaid.addChipMultiply(
            statuses,
            OrderFilterPaidStatusTitleMapper(fragment),
            OrderFilterPaidStatusSelectListener(fragment)
        )
    }
}
