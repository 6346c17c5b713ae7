/*
 * Carries one Boolean per action on an order, from accepting requests to editing work logs, with
 * no defaults, so every flag must be given when an instance is built.
 */
package com.dortevel.android.domain.entities.orders

/**
 * Data class equality and copy() cover all twenty-one flags, so two instances are equal only when
 * every flag matches.
 */
data class OrderPermission(
    val canAcceptCompleteOrderRequest: Boolean,
    val canAcceptNegotiationRequest: Boolean,
    val canArchiveOrder: Boolean,
    val canChangeOrderAssignee: Boolean,
    val canChangeOrderContractor: Boolean,
    val canCreateCompleteOrderRequest: Boolean,
    val canCreateNegotiationRequest: Boolean,
    val canCreateOrderFeedback: Boolean,
    val canCreateOrderResponse: Boolean,
    val canDeleteLazyOrder: Boolean,
    val canPickOrderContractor: Boolean,
    val canSentOrderChatMessage: Boolean,
    val canUpdateOrder: Boolean,
    val canViewLazyOrder: Boolean,
    val canViewLazyOrderRestricted: Boolean,
    val canViewOrderStatus: Boolean,
    val canViewOrderStatusRestricted: Boolean,
    val canAddOrderWorkLog: Boolean,
    val canUpdateOrderWorkLog: Boolean,
    val canDeleteOrderWorkLog: Boolean,
    val canCreateConvertOrderRequest: Boolean,
)
