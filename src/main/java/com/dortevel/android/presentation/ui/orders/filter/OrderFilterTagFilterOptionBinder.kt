/*
 * Shows the chosen tag filter option: the option field gets the option's title resource,
 * textInputTags is passed to enableIf with isFiltering, and a non-filtering option sends an empty
 * tag list to the presenter's onTagsSelected.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.feature.tags.ui.ext.getTitleResId
import com.dortevel.components.ext.view.enableIf
import com.dortevel.feature.tags.domain.entity.TagFilterOption

internal class OrderFilterTagFilterOptionBinder(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (TagFilterOption) -> Unit {
    override fun invoke(tagFilterOption: TagFilterOption) {
        // getTitleResId gives a string resource id, so setText loads the text from resources.
        binding.tagsFilterOptions.editText?.setText(tagFilterOption.getTitleResId())
        binding.textInputTags.enableIf(tagFilterOption.isFiltering)
        // Tags only apply while the option filters; otherwise clear the selection
        if (!tagFilterOption.isFiltering) {
            fragment.presenter.onTagsSelected(emptyList())
        }
    }
}
