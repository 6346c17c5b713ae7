/*
 * Holds a user's id and login as read by Gson, both nullable and mutable.
 */
package com.dortevel.android.data.network.io.dto.comments

import com.google.gson.annotations.SerializedName

data class MentionResponse (
        @SerializedName("id")
        var id: Int?,
        @SerializedName("login")
        var login: String?
)
