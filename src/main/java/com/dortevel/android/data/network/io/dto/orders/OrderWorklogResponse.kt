/*
 * Gson maps one worklog entry of an order, with a nested employee summary, from JSON by
 * SerializedName keys.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse

import java.util.Date

data class OrderWorklogResponse(
  @SerializedName("id") val id: Int,
  @SerializedName("objectId") val objectId: Int,
  @SerializedName("employee") val employee: EmployeeShortResponse,
  @SerializedName("description") val description: String?,
  @SerializedName("descriptionText") val descriptionText: String?,
  @SerializedName("value") val value: Int?,
  @SerializedName("startedAt") val startedAt: Date?
)
