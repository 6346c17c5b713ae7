/*
 * Pairs a relation id with its type; parcelable for Android and serializable with
 * kotlinx.serialization.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderRelationEntity(
    val relationId: String,
    val relationType: String
) : Parcelable
