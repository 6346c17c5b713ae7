package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName

/**
 * The customer contact of an order. All fields except id may be null.
 */
data class OrderContactResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("avatarFile") val avatarFile: ImageDtoWithUrl?,
    @SerializedName("workspaceTitle") val workspaceTitle: String?,
    @SerializedName("workspaceVatNumber") val workspaceVatNumber: String?,
)
