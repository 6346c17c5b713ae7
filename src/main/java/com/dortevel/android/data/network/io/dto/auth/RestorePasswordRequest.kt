package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * The uid and token from the reset link go together with the new password.
 */
class RestorePasswordRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("newPassword")
    val newPassword: String,
)
