/*
 * Immutable tag selector state whose fields all have defaults, so TagSelectorState() gives an
 * empty, non-loading selector.
 */
package com.dortevel.feature.tags.ui.selector

import com.dortevel.feature.tags.domain.entity.Tag

data class TagSelectorState(
    val isLoading: Boolean = false,
    val tags: List<Tag> = emptyList(),
    val selectedTags: List<Tag> = emptyList(),
    val exception: Throwable? = null,
    val isDismiss: Boolean = false
)
