/*
 * Immutable tag section state; onDeleteTag has no default, so every instance must be given a
 * delete callback.
 */
package com.dortevel.feature.tags.ui.section

import com.dortevel.feature.tags.domain.entity.Tag

data class TagSectionState(
    val isLoading: Boolean = false,
    val tags: List<Tag> = emptyList(),
    val exception: Throwable? = null,
    val onDeleteTag: (Tag) -> Unit,
    val shouldShowTagListScreen: Boolean = false,
)
