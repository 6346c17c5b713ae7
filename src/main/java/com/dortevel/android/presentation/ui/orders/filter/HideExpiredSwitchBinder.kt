package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.databinding.FragmentOrderFilterBinding

internal class HideExpiredSwitchBinder(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (Boolean) -> Unit {

    override fun invoke(hideExpired: Boolean) {
        // Swap in a no-op listener so restoring the state doesn't notify the presenter
        binding.hideExpired.setOnCheckedChangeListener { _, _ -> }
        binding.hideExpired.isChecked = hideExpired
        // Must come after the isChecked assignment, or restoring the saved value would call
        // onHideExpiredChecked again.
        binding.hideExpired.setOnCheckedChangeListener { _, isChecked ->
            fragment.presenter.onHideExpiredChecked(isChecked)
        }
    }
}
