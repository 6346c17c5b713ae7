package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Order request
 */
@Parcelize
data class OrderRequestEntity(
    val id: String?,
    val kind: OrderRequestKindEntity?,
    val state: OrderRequestStateEntity?,
    val reason: String?,
    val relationId: String?,
    val fileList: List<String>?,
    val reviewedAt: String?,
    val createdAt: String
) : Parcelable
