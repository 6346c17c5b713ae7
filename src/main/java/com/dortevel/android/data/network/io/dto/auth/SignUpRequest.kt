package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * Filled field by field as the user types. A null promoCode is left out of the body.
 */
class SignUpRequest(
    @SerializedName("email")
    var email: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("promoCode")
    var promoCode: String? = null,
)
