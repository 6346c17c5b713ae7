/*
 * Holds one order status payload as Gson reads it from JSON, with chats, contact, participants,
 * negotiation, order and permissions nested as their own response objects.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.chat.ChatResponse
import java.util.Date

data class OrderStatusResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("chatId")
    val chatId: Int?,
    @SerializedName("chats")
    val chats: List<ChatResponse>?,
    @SerializedName("completedAt")
    val completedAt: Date?,
    @SerializedName("contact")
    val contact: OrderContactResponse?,
    @SerializedName("employee")
    val employee: SenderResponse?,
    @SerializedName("customer")
    val customer: SenderResponse?,
    @SerializedName("contractor")
    val contractor: SenderResponse?,
    @SerializedName("controller")
    val controller: SenderResponse?,
    @SerializedName("isCustomer")
    val isCustomer: Boolean?,
    @SerializedName("isFavorite")
    val isFavorite: Boolean?,
    @SerializedName("isOutdated")
    val isOutdated: Boolean?,
    @SerializedName("isOwnStatus")
    val isOwnStatus: Boolean?,
    @SerializedName("isTaskModalShowed")
    val isTaskModalShowed: Boolean?,
    @SerializedName("messageNewCount")
    val messageNewCount: Int?,
    @SerializedName("negotiation")
    val negotiationOld: NegotiationResponseOld?,
    @SerializedName("order")
    val order: OrderResponse?,
    @SerializedName("paid")
    val paid: String?,
    @SerializedName("permissions")
    val permissions: OrderPermissionResponse?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("reasonType")
    val reasonType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("subStatus")
    val subStatus: String?,
    @SerializedName("workLog")
    val workLog: Int?,
    @SerializedName("workLogTotal")
    val workLogTotal: Int?,
    @SerializedName("isFeedbackExists")
    val isFeedbackExists: Boolean?,
)
