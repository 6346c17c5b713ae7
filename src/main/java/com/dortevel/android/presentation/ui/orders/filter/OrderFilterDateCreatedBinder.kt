/*
 * Pushes the created-date filter value, which may be null, into orderDateCreated through
 * setTextEndIconSensitive each time it is invoked.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.components.ext.view.setTextEndIconSensitive

internal class OrderFilterDateCreatedBinder(
    private val binding: FragmentOrderFilterBinding
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        binding.orderDateCreated.setTextEndIconSensitive(value)
    }
}
