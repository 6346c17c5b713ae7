/*
 * Immutable state holding a loading flag, an optional error and document files.
 */
package com.dortevel.feature.orders.create.ui.documents

import com.dortevel.specification.domain.entity.file.FileEntity

/**
 * Defaults give an idle state with no error and a null document list.
 */
data class OrderDocumentsState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val documents: List<FileEntity>? = null,
)
