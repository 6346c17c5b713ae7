/*
 * Usable as a joinToString transform: gives a filter item's uuid, not its id, as text.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.entities.FilterItemModel

internal object BuildQueryOrderUuid : (FilterItemModel) -> CharSequence {
    override fun invoke(it: FilterItemModel): CharSequence {
        return it.uuid.toString()
    }
}
