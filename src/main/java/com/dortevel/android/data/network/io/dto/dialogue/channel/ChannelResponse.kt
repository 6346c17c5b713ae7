/*
 * Holds a full channel record as Gson reads it from JSON. It nests the display config, the
 * permission flags and a short employee record for the responsible person. Only kind and source,
 * plus the config's own fields, are declared nullable.
 */
package com.dortevel.android.data.network.io.dto.dialogue.channel

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import java.util.Date

data class ChannelResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("name") val name: String,
    @SerializedName("kind") val kind: ChannelKindResponse?,
    @SerializedName("source") val source: String?,
    @SerializedName("sources") val sources: List<String>,
    @SerializedName("config") val config: ChannelConfigResponse,
    @SerializedName("status") val status: String,
    @SerializedName("statusDescription") val statusDescription: String,
    @SerializedName("responsible") val responsible: EmployeeShortResponse,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("permissions") val permissions: ChannelPermissionResponse,
    @SerializedName("notify") val notify: Boolean,
    @SerializedName("createdAt") val createdAt: Date
)
