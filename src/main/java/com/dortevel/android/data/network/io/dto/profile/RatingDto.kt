/*
 * Holds rating summaries, mapped by Gson, for the contractor role and for the customer role. Each
 * role has an average plus counts of critical, neutral and positive marks.
 */
package com.dortevel.android.data.network.io.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing value stays null rather than zero, and callers must pick
 * their own default.
 */
data class RatingDto(
    @SerializedName("ratingContractor")
    val ratingContractor: Double?,
    @SerializedName("ratingContractorCritics")
    val ratingContractorCritics: Int?,
    @SerializedName("ratingContractorNeutral")
    val ratingContractorNeutral: Int?,
    @SerializedName("ratingContractorPositive")
    val ratingContractorPositive: Int?,
    @SerializedName("ratingCustomer")
    val ratingCustomer: Double?,
    @SerializedName("ratingCustomerCritics")
    val ratingCustomerCritics: Int?,
    @SerializedName("ratingCustomerNeutral")
    val ratingCustomerNeutral: Int?,
    @SerializedName("ratingCustomerPositive")
    val ratingCustomerPositive: Int?,
)
