/*
 * Request body that sends a list of phone strings under the "phones" key.
 */
package com.dortevel.android.data.network.io.request.contacts

import com.google.gson.annotations.SerializedName

data class ContactCreateRecommendationRequest(
    @SerializedName("phones")
    val phones: List<String>
)
