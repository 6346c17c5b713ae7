/*
 * Gson maps the JSON keys id, name and avatarFile onto this reference to a related entity.
 */
package com.dortevel.android.data.network.io.dto.common

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

/**
 * Only avatarFile is mutable and may be null.
 */
data class RelationDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("avatarFile") var avatarFile: ImageDtoWithUrl?
)
