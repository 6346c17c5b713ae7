/*
 * Gson-mapped department action between two EmployeeShortResponse parties, with ContentResponse
 * items and an acceptance flag.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.comments.ContentResponse
import org.joda.time.DateTime

/**
 * The JSON key actionId maps to id; Gson can parse createdAt only through a registered Joda
 * DateTime adapter.
 */
data class DepartmentActionResponse(
    @SerializedName("actionId")
    val id: Int,
    @SerializedName("receiver")
    val receiver: EmployeeShortResponse,
    @SerializedName("employee")
    val employee: EmployeeShortResponse,
    @SerializedName("content")
    val content: List<ContentResponse>,
    @SerializedName("canAccept")
    val canAccept: Boolean,
    @SerializedName("createdAt")
    val createdAt: DateTime,
    @SerializedName("actionType")
    val actionType: String?
)
