package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole

/**
 * Writes the chosen role's title string into the orderRole field's text input. If that field has
 * no edit text, the safe call skips the write.
 */
internal class OrderRoleTextBinder(private val binding: FragmentOrderFilterBinding) : (FilterOrderRole) -> Unit {
    override fun invoke(role: FilterOrderRole) {
        binding.orderRole.editText?.setText(role.titleResId)
    }
}
