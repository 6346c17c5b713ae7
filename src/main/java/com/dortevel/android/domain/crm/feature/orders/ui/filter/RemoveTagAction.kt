/*
 * Removes a tag both from the chip group on screen and from the filter view model.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrdersFilterBinding
import com.dortevel.feature.tags.domain.entity.Tag

/**
 * CRM feature: Orders.
 */
internal class RemoveTagAction(
  private val binding: FragmentOrdersFilterBinding,
  private val tags: List<Tag>,
  private val fragment: OrdersFilterFragment
) : Function1<Tag, Unit> {
  override fun invoke(tag: Tag) {
    // The chip is found by the tag's index in tags, so the chip order must match that list.
    binding.chipGroupTagsFilter.removeViewAt(tags.indexOf(tag))
    fragment.viewModel.removeTag(tag)
  }
}
