/*
 * Snapshot of loaded tags plus any load failure; both default to empty.
 */
package com.dortevel.feature.tags.ui.wrapper

import com.dortevel.feature.tags.domain.entity.Tag

data class GetEntityTagsState(
    val tags: List<Tag> = emptyList(),
    val exception: Throwable? = null
)
