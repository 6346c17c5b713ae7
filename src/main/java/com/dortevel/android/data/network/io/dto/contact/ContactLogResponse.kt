/*
 * Holds one contact log entry as Gson reads it from JSON, with its creator, content items and
 * attached files nested as their own response types.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import java.util.Date

/**
 * Only contactId is mutable, so it can be set after parsing.
 */
data class ContactLogResponse (
    @SerializedName("id") val id: Int,
    @SerializedName("kind") val kind: String,
    @SerializedName("creator") val creator: EmployeeShortResponse,
    @SerializedName("content") val content: List<ContactContentResponse>,
    @SerializedName("fileList") val fileList: List<FileResponse>,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("contactId") var contactId: Int,
)
