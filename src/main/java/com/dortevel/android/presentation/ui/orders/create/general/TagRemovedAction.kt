/*
 * Sends a Tag removed in the UI straight to the fragment's presenter.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.feature.tags.domain.entity.Tag

@Suppress("PropertyName")
internal class TagRemovedAction(
    private val fragment: OrderCreateFragment
) : (Tag) -> Unit {

    override fun invoke(tag: Tag) {
        // Goes to the presenter, not the fragment itself, unlike the order, order type and request
        // mode callbacks.
        fragment.presenter.onTagRemoved(tag)
    }

}
