/*
 * Scrolls the order form's nested scroll view to the bottom. Posting with zero delay defers the
 * scroll until after the view's already queued work.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import android.view.View

import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderCreationBinding

class ScrollToBottomThird(private val binding: FragmentOrderCreationBinding) : () -> Unit {
    override fun invoke() {
        binding.nestedScrollView.postDelayed({
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }, 0)
    }
}
