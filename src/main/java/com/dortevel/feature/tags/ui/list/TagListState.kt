/*
 * Immutable snapshot of a tag list: loading and search flags, all and selected tags, and an
 * optional error.
 */
package com.dortevel.feature.tags.ui.list

import com.dortevel.feature.tags.domain.entity.Tag

data class TagListState(
    val isLoading: Boolean = false,
    val isSearching: Boolean = false,
    val tags: List<Tag> = emptyList(),
    val selectedTags: List<Tag> = emptyList(),
    val exception: Throwable? = null,
    val attachTags: List<Tag>? = null
)
