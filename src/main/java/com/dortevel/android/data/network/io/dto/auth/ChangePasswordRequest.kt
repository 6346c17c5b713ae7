/*
 * Gson request body with the new and current password; it is a plain class, so it has no
 * data-class equals or copy.
 */
package com.dortevel.android.data.network.io.dto.auth

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("currentPassword")
    val currentPassword: String,
)
