/*
 * Holds the sender of an order as decoded from JSON by Gson, which maps each key given in
 * @SerializedName onto the property beside it. Only id is non-nullable, so every other property
 * may come back null and any code reading it must allow for that.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse
import java.util.Date

/**
 * Personal contact fields and workspace fields sit side by side here. Ratings are kept separately
 * for the contractor and customer roles, each as a Double score plus positive, neutral and critics
 * counts. How lastSeenAt is parsed into a Date depends on the date settings of the Gson instance.
 */
data class SenderResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,

    @SerializedName("userId") val userId: Int?,

    @SerializedName("avatarFile") val avatarFile: AvatarFileResponse?,
    @SerializedName("lastSeenAt") val lastSeenAt: Date?,

    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("isIndividual") val isIndividual: Boolean?,

    @SerializedName("workspaceId") val workspaceId: Int?,
    @SerializedName("workspaceLogo") val workspaceLogo: AvatarFileResponse?,
    @SerializedName("workspaceTitle") val workspaceTitle: String?,
    @SerializedName("workspaceVatNumber") val workspaceVatNumber: String?,
    @SerializedName("workspaceRatingContractor") val workspaceRatingContractor: Double?,
    @SerializedName("workspaceRatingCustomer") val workspaceRatingCustomer: Double?,
    @SerializedName("ratingContractor") val ratingContractor: Double?,
    @SerializedName("ratingCustomer") val ratingCustomer: Double?,

    @SerializedName("ratingCustomerPositive") val ratingCustomerPositive: Int?,
    @SerializedName("ratingCustomerNeutral") val ratingCustomerNeutral: Int?,
    @SerializedName("ratingCustomerCritics") val ratingCustomerCritics: Int?,
    @SerializedName("ratingContractorPositive") val ratingContractorPositive: Int?,
    @SerializedName("ratingContractorNeutral") val ratingContractorNeutral: Int?,
    @SerializedName("ratingContractorCritics") val ratingContractorCritics: Int?,

    @SerializedName("isPhoneVerified") val isPhoneVerified: Boolean?,
)
