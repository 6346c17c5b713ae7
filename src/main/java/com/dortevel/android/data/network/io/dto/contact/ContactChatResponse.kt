/*
 * Gson fills this record of a contact's chat channel from a server JSON response.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable except channelIsActive, a primitive Boolean, which stays false when its
 * key is absent.
 */
data class ContactChatResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("channelKind")
    val channelKind: String?,
    @SerializedName("channelName")
    val channelName: String?,
    @SerializedName("channelUuid")
    val channelUuid: String?,
    @SerializedName("channelSource")
    val channelSource: String?,
    @SerializedName("channelIsActive")
    val channelIsActive: Boolean,
    @SerializedName("source")
    val source: String?
)
