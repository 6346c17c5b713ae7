package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl
import java.util.Date

/**
 * An employee as nested in tasks, comments, projects, attachments and feedback. Only id and the
 * two ratings are non-null; Gson leaves them 0 when the keys are absent.
 */
data class UserBean(
    @SerializedName("id") val id: Int,
    @SerializedName("userId") val userId: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("avatarFile") val avatarFile: ImageDtoWithUrl?,
    @SerializedName("lastSeenAt") val lastSeenAt: Date?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("isIndividual") val isIndividual: Boolean?,
    @SerializedName("workspaceId") val workspaceId: Int?,
    @SerializedName("workspaceLogo") val workspaceLogo: ImageDtoWithUrl?,
    @SerializedName("workspaceTitle") val workspaceTitle: String?,
    @SerializedName("workspaceVatNumber") val workspaceVatNumber: String?,
    @SerializedName("workspaceRatingContractor") val workspaceRatingContractor: Double?,
    @SerializedName("workspaceRatingCustomer") val workspaceRatingCustomer: Double?,
    @SerializedName("ratingContractor") val ratingContractor: Double,
    @SerializedName("ratingCustomer") val ratingCustomer: Double,
    @SerializedName("currency") val currency: String?,
    @SerializedName("isPhoneVerified") val isPhoneVerified: Boolean?,
)
