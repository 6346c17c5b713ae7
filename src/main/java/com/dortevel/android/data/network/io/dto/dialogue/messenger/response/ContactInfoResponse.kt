/*
 * Contact details for one room as Gson reads them: a required roomUuid, plus an optional email,
 * name, phone and list of ContentResponse text parts.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.comments.ContentResponse

/**
 * This is a plain class, not a data class, so instances compare by reference and have no copy().
 */
class ContactInfoResponse(

    // UUID of the room
    @SerializedName("roomUuid")
    val roomUuid: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("text")
    val text: List<ContentResponse>?
)
