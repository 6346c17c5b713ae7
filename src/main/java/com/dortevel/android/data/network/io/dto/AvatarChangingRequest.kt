/*
 * Wraps one nullable FileDto as the JSON body's avatar_file key.
 */
package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

data class AvatarChangingRequest(
    @SerializedName("avatar_file")
    val avatarFile: FileDto?
)
