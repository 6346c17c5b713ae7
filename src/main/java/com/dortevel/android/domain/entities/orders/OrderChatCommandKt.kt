@file:JvmName("OrderChatCommandKt")

package com.dortevel.android.domain.entities.orders

/**
 * Builds all possible commands for order screen,
 * each with its visibility flag
 */
fun buildChatCommands(
    showAddNegotiation: Boolean = false,
    showChangeDocuments: Boolean = false,
    showChangeFeedback: Boolean = false,
    showChangeNegotiation: Boolean = false,
    showChooseContractor: Boolean = false,
    showCompleteOrder: Boolean = false,
    showDeclineOrder: Boolean = false,
    showLeadWithoutCustomer: Boolean = false,
    showSendFeedback: Boolean = false,
    showReject: Boolean = false,
    showOrderConfirmed: Boolean = false
): List<OrderChatCommand> = listOf(
    OrderChatCommand.AddNegotiation(showAddNegotiation),
    OrderChatCommand.ChangeDocuments(showChangeDocuments),
    OrderChatCommand.ChangeFeedback(showChangeFeedback),
    OrderChatCommand.ChangeNegotiation(showChangeNegotiation),
    OrderChatCommand.ChooseContractor(showChooseContractor),
    OrderChatCommand.CompleteOrder(showCompleteOrder),
    OrderChatCommand.DeclineOrder(showDeclineOrder),
    OrderChatCommand.LeadWithoutCustomer(showLeadWithoutCustomer),
    OrderChatCommand.SendFeedback(showSendFeedback),
    OrderChatCommand.RejectOrder(showReject),
    OrderChatCommand.ConfirmOrder(showOrderConfirmed)
)
