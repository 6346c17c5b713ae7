/*
 * Describes a chat message's sender as Gson fills it from JSON: avatar, email, name parts, phone,
 * last-seen time and workspace title.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl
import java.util.Date

/**
 * Setters are private, so outside code can only read the fields, and a key missing from the JSON
 * keeps the default given here.
 */
class MessageUserDto {
    @SerializedName("avatarFile")
    var avatarFile: ImageDtoWithUrl? = null
        private set
    @SerializedName("email")
    var email: String? = null
        private set
    @SerializedName("firstName")
    var firstName: String? = null
        private set

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName("lastSeenAt")
    var lastSeenAt: Date? = null
        private set

    @SerializedName("middleName")
    var middleName: String? = null
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set

    @SerializedName("workspaceTitle")
    var workspaceTitle: String? = null
        private set

    /**
     * Unlike id, which defaults to 0, userId stays -1 when the JSON has no "userId" key.
     */
    @SerializedName("userId")
    val userId = -1
}
