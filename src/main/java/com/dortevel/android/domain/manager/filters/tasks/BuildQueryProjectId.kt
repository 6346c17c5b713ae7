/*
 * Usable as a joinToString transform: gives a filter item's id as text.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.entities.FilterItemModel

internal object BuildQueryProjectId : (FilterItemModel) -> CharSequence {
    override fun invoke(it: FilterItemModel): CharSequence {
        return it.id.toString()
    }
}
