package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.orders.filter.FilterOrderSide

/**
 * Writes the chosen side's title string into the orderSide field's text input. If that field has
 * no edit text, the safe call skips the write.
 */
internal class OrderSideTextBinder(private val binding: FragmentOrderFilterBinding) : (FilterOrderSide) -> Unit {
    override fun invoke(side: FilterOrderSide) {
        binding.orderSide.editText?.setText(side.titleResId)
    }
}
