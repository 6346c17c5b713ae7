/*
 * Immutable UI state for adding a relation: loading flag, optional error, and the added relation.
 */
package com.dortevel.feature.relations.ui.addition

import com.dortevel.feature.relations.domain.entity.Relation

data class RelationAdditionState(
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
    val addedRelation: Relation? = null
)
