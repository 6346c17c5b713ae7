package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * Step one of registration: the user's name and phone, with an optional promo code. The keys
 * are snake_case, the names the server reports field errors under.
 */
data class RegistrationCompletedRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("promo_code")
    val promoCode: String?,
)
