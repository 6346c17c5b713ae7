/*
 * Callback that takes a tag and asks the fragment's view model to remove it from the order.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import com.dortevel.feature.tags.domain.entity.Tag

internal class OrderCreationRemoveTagHandler(
    private val fragment: OrderCreationFragment
) : (Tag) -> Unit {

    override fun invoke(tag: Tag) {
        fragment.viewModel.removeTag(tag)
    }

}
