/*
 * Carries one push toggle as read from JSON: its on/off value, a readOnly flag and a field string.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class PushNotificationSettings(
    @SerializedName("field")
    val field: String,
    @SerializedName("readOnly")
    val readOnly: Boolean,
    @SerializedName("value")
    val value: Boolean
)
