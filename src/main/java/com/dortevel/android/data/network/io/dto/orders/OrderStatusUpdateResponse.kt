/*
 * Gson maps the JSON returned after an order status change onto these properties by their
 * SerializedName keys; each one is nullable, so an absent key yields null.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName

data class OrderStatusUpdateResponse(
  @SerializedName("id") val id: Int?,
  @SerializedName("employeeId") val employeeId: Int?,
  @SerializedName("orderId") val orderId: Int?,
  @SerializedName("workspaceId") val workspaceId: Int?,
  @SerializedName("senderUserId") val senderUserId: Int?,
  @SerializedName("paid") val paid: String?,
  @SerializedName("reason") val reason: String?,
  @SerializedName("reasonType") val reasonType: String?,
  @SerializedName("isCustomer") val isCustomer: Boolean?,
  @SerializedName("isPublic") val isPublic: Boolean?,
  @SerializedName("isLead") val isLead: Boolean?,
  @SerializedName("status") val status: String?
)
