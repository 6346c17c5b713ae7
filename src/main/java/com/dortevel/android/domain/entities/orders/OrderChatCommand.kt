/*
 * Each subclass of the sealed OrderChatCommand stands for one order-screen command and carries a
 * show flag that defaults to false, so a when over OrderChatCommand can cover every command.
 */
package com.dortevel.android.domain.entities.orders

/**
 * Command buttons on order screen that could be
 * shown or hidden
 */
sealed class OrderChatCommand {
    /**
     * Equality between these data classes includes the flag, so ChooseContractor(true) is not
     * equal to ChooseContractor(), which is ChooseContractor(false).
     */
    data class ChooseContractor(val show: Boolean = false) : OrderChatCommand()
    data class AddNegotiation(val show: Boolean = false) : OrderChatCommand()
    data class ChangeNegotiation(val show: Boolean = false) : OrderChatCommand()
    data class LeadWithoutCustomer(val show: Boolean = false) : OrderChatCommand()
    data class DeclineOrder(val show: Boolean = false) : OrderChatCommand()
    data class CompleteOrder(val show: Boolean = false) : OrderChatCommand()
    data class SendFeedback(val show: Boolean = false) : OrderChatCommand()
    data class ChangeFeedback(val show: Boolean = false) : OrderChatCommand()
    data class ChangeDocuments(val show: Boolean = false) : OrderChatCommand()
    data class RejectOrder(val show: Boolean = false) : OrderChatCommand()
    data class ConfirmOrder(val show: Boolean = false) : OrderChatCommand()
}
