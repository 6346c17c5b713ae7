/*
 * Holds per-order permission flags as Gson reads them from a JSON response, one Boolean per action
 * such as accepting requests, archiving, deleting or updating an order, changing its contractor or
 * assignee, or managing worklogs and lead moves. Each property is tied to its JSON key by
 * @SerializedName, so renaming a Kotlin property leaves the key it reads unchanged.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName

/**
 * All 25 flags are nullable, so a key that is missing or null in the JSON leaves its property null
 * rather than false, and any code reading a flag has to pick its own default for that case.
 * Equality and hashCode compare all 25 values.
 */
data class OrderPermissionResponse(
    @SerializedName("canAcceptCompleteOrderRequest")
    val canAcceptCompleteOrderRequest: Boolean?,
    @SerializedName("canAcceptNegotiationRequest")
    val canAcceptNegotiationRequest: Boolean?,
    @SerializedName("canArchiveOrder")
    val canArchiveOrder: Boolean?,
    @SerializedName("canChangeOrderAssignee")
    val canChangeOrderAssignee: Boolean?,
    @SerializedName("canChangeOrderContractor")
    val canChangeOrderContractor: Boolean?,
    @SerializedName("canCreateCompleteOrderRequest")
    val canCreateCompleteOrderRequest: Boolean?,
    @SerializedName("canCreateNegotiationRequest")
    val canCreateNegotiationRequest: Boolean?,
    @SerializedName("canCreateOrderFeedback")
    val canCreateOrderFeedback: Boolean?,
    @SerializedName("canCreateOrderResponse")
    val canCreateOrderResponse: Boolean?,
    @SerializedName("canDeleteLazyOrder")
    val canDeleteLazyOrder: Boolean?,
    @SerializedName("canDeleteOrder")
    val canDeleteOrder: Boolean?,
    @SerializedName("canPickOrderContractor")
    val canPickOrderContractor: Boolean?,
    @SerializedName("canSentOrderChatMessage")
    val canSentOrderChatMessage: Boolean?,
    @SerializedName("canUpdateOrder")
    val canUpdateOrder: Boolean?,
    @SerializedName("canViewLazyOrder")
    val canViewLazyOrder: Boolean?,
    @SerializedName("canViewLazyOrderRestricted")
    val canViewLazyOrderRestricted: Boolean?,
    @SerializedName("canViewOrderStatus")
    val canViewOrderStatus: Boolean?,
    @SerializedName("canViewOrderStatusRestricted")
    val canViewOrderStatusRestricted: Boolean?,
    @SerializedName("canAddOrderWorklog")
    val canAddOrderWorklog: Boolean?,
    @SerializedName("canUpdateOrderWorklog")
    val canUpdateOrderWorklog: Boolean?,
    @SerializedName("canDeleteOrderWorklog")
    val canDeleteOrderWorklog: Boolean?,
    @SerializedName("canCreateConvertOrderRequest")
    val canCreateConvertOrderRequest: Boolean?,
    @SerializedName("canCreateMoveLeadRequest")
    val canCreateMoveLeadRequest: Boolean?,
    @SerializedName("canAcceptMoveLeadRequest")
    val canAcceptMoveLeadRequest: Boolean?,
    @SerializedName("canUpdateOrderMember")
    val canUpdateOrderMember: Boolean?,
)
