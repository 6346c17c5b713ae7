/*
 * Request body carrying one e-mail address under the key "email".
 */
package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName("email")
    val email: String,
)
