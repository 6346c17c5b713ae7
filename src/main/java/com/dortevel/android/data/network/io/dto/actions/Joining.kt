/*
 * Joining state with an optional time and assignee; createdAt is parsed straight into
 * java.util.Date, so the accepted date format depends on the Gson setup.
 */
package com.dortevel.android.data.network.io.dto.actions

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Joining(
    @SerializedName("value") val value: Boolean,
    @SerializedName("createdAt") val createdAt: Date? = null,
    @SerializedName("assignee") val assignee: String? = null
)
