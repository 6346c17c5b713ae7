/*
 * Parcelable contractor record whose id and name are required, while the employee and workspace
 * ids may be null.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCreateContractorEntity(
    val id: Long,
    val employeeId: Long?,
    val workspaceId: Long?,
    val fullName: String
) : Parcelable
