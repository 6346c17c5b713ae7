/*
 * Fills chipGroupTagsFilter with the given tags through populateChipGroup, passing true and an
 * OrderFilterTagSelectListener so chip events reach the presenter.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.feature.tags.domain.entity.Tag

internal class OrderFilterTagsBinder(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<Tag>) -> Unit {
    override fun invoke(tags: List<Tag>) {
        tags.populateChipGroup(
            binding.chipGroupTagsFilter, true, OrderFilterTagSelectListener(
                fragment
            )
        )
    }
}
