/*
 * Gson maps a related item's JSON into its numeric id, its name and an avatar file that may be
 * null or absent.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse

data class AssetRelationObjectResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("avatarFile") val avatarFile: AvatarFileResponse?
)
