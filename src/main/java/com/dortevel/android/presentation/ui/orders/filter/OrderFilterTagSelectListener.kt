/*
 * Forwards a tag picked in the chip group to the presenter's onTagSelected, always passing false
 * as the second argument.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.feature.tags.domain.entity.Tag

internal class OrderFilterTagSelectListener(
    private val fragment: OrderFilterFragment
) : (Tag) -> Unit {
    override fun invoke(tag: Tag) {
        fragment.presenter.onTagSelected(tag, false)
    }
}
