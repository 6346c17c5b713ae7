/*
 * Parcelable value holding a relation id, its title, and a second RelationId in entityId.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationObject(val id: RelationId, val title: RelationName, val entityId: RelationId) : Parcelable
