/*
 * Redraws the order-status chip group from the current set of selected statuses. Each chip is
 * labelled through the fragment's string resources, and removing a chip is reported back to the
 * presenter as a deselection.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus
import com.dortevel.components.ext.view.addChipMultiply

internal class OrderStatusChipsUpdater(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (Set<FilterOrderStatus>) -> Unit {

    override fun invoke(statuses: Set<FilterOrderStatus>) {
        // An empty set puts the "all" label in the status field, and the chip call below still
        // runs with the empty set. A non-empty set leaves the field text as it was.
        if (statuses.isEmpty()) {
            binding.orderStatus.editText?.setText(R.string.label_all)
        }
        binding.groupOrderStatus.addChipMultiply(
            statuses,
            OrderStatusLabelProvider(fragment),
            OrderStatusChipDeselectHandler(fragment)
        )
    }
}
