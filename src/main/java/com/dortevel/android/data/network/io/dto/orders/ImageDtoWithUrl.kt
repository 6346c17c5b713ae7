/*
 * Holds image metadata and a URL parsed by Gson; every field is nullable and stays null when its
 * JSON key is absent.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName

data class ImageDtoWithUrl(
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("url") val url: String?
)
