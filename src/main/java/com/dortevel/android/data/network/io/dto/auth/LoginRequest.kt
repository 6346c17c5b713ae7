package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so toString never prints the password.
 */
class LoginRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
)
