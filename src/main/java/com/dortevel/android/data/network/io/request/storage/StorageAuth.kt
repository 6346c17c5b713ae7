/*
 * Gson-serialized credential body pairing an integer user_id with a password string.
 */
package com.dortevel.android.data.network.io.request.storage

import com.google.gson.annotations.SerializedName

data class StorageAuth(
    @SerializedName("user_id") var userId: Int,
    @SerializedName("password") val password: String
)
