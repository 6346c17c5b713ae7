/*
 * Holds one immutable snapshot of the relations list screen; the defaults describe an idle, empty,
 * error-free state.
 */
package com.dortevel.feature.relations.ui.list

import com.dortevel.feature.relations.domain.entity.Relation

data class RelationsListState(
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
    val showSnackBar: Boolean = false,
    val relationsList: List<Relation> = emptyList(),
    val isCompleted: Boolean = false,
)
