/*
 * Immutable snapshot of the tag form: loading flag, last error, and created tag.
 */
package com.dortevel.feature.tags.ui.form

import com.dortevel.feature.tags.domain.entity.Tag

internal data class TagFormState(
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
    val newTag: Tag? = null
)
