/*
 * Usable as a joinToString transform: gives a tag's id as text.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.feature.tags.domain.entity.Tag

internal object BuildQueryTagId : (Tag) -> CharSequence {
    override fun invoke(it: Tag): CharSequence {
        return it.id.toString()
    }
}
