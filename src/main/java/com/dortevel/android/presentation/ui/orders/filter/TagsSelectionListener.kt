/*
 * Hands the tag list delivered through the ResultListener callback to the presenter unchanged,
 * including when the list is empty.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.feature.tags.ui.listener.ResultListener
import com.dortevel.feature.tags.domain.entity.Tag

internal class TagsSelectionListener(
    private val presenter: OrderFilterPresenter
) : ResultListener<List<Tag>> {

    override fun onResult(result: List<Tag>) {
        presenter.onTagsSelected(result)
    }
}
