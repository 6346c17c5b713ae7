/*
 * Immutable employee record that kotlinx.serialization can encode and Android can parcel; company
 * title and avatar default to null.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EmployeeSelectorEntity(
    val id: Int,
    val fullName: String,
    val companyTitle: String? = null,
    val avatarUrl: String? = null
) : Parcelable
