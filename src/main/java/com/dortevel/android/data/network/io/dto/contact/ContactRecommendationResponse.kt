/*
 * Pairs a recommended contact with its company, both in short form, under the recommendation's own
 * id.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName

data class ContactRecommendationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("contact") val contact: ContactShortResponse,
    @SerializedName("company") val company: ContactCompanyShortResponse
)
