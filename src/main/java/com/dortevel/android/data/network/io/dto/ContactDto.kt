package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

/**
 * A workspace contact as nested in WorkspaceContactDto. All fields except id may be null.
 */
data class ContactDto(
    @SerializedName("id") val id: Int,
    @SerializedName("avatarFile") val avatarFile: ImageDtoWithUrl?,
    @SerializedName("rate") val rate: Float?,
    @SerializedName("emailPossibility") val emailPossibility: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("workspaceTitle") val workspaceTitle: String?,
    @SerializedName("workspaceVatNumber") val workspaceVatNumber: String?,
    @SerializedName("workspaceLogo") val workspaceLogo: ImageDtoWithUrl?,
    @SerializedName("isContractor") val isContractor: Boolean?,
)
