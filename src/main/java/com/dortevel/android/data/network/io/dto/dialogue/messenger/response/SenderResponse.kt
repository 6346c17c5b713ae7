/*
 * Gson model of a message sender; the JSON key username maps to the userName property, and all
 * three fields are nullable.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

data class SenderResponse(

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("username")
    val userName: String?,

    @SerializedName("avatarUrl")
    val avatarUrl: String?
)
