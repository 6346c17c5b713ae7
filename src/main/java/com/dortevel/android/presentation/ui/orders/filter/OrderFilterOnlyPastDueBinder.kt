/*
 * Sets the checked state of the onlyPastDue control from the filter's Boolean value each time it
 * is invoked.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.databinding.FragmentOrderFilterBinding

internal class OrderFilterOnlyPastDueBinder(
    private val binding: FragmentOrderFilterBinding
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binding.onlyPastDue.isChecked = value
    }
}
