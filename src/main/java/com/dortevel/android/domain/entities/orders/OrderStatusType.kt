/*
 * Maps each order status the server sends to its display title, tint colour and chip style, and
 * turns a raw server key back into a status through findByServerKey. The is* predicates let
 * callers test for one status without comparing entries directly. COMPLETED and DECLINED also
 * carry a comma-separated list of sub-status keys that match OrderSubStatus entries.
 */
package com.dortevel.android.domain.entities.orders

import android.graphics.Color
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

/**
 * titleResId implements Resourceable; subStatusKey defaults to null, so only entries that pass it
 * carry sub-status keys.
 */
enum class OrderStatusType(
    val serverKey: String,
    override val titleResId: Int,
    val tint: Int,
    val subStatusKey: String? = null,
    val chipStyle: Int) : Resourceable {

    ALL(serverKey = "",
        titleResId = R.string.label_all,
        tint = 0,
        chipStyle = 0),

    NEGOTIATION(serverKey = "negotiation",
        titleResId = R.string.status_order_conversation,
        tint = Color.parseColor("#585B8A"),
        chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Negotiation),

    ACTIVE(serverKey = "active",
        titleResId = R.string.status_order_worked,
        tint = Color.parseColor("#FDA402"),
        chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Active),

    CLOSING(serverKey = "closing",
        titleResId = R.string.status_order_closed,
        tint = Color.parseColor("#979797"),
        chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Closing),

    /**
     * Two keys joined by a comma, each equal to a serverKey in OrderSubStatus.
     */
    COMPLETED(serverKey = "completed",
        titleResId = R.string.status_order_finished,
        tint = Color.parseColor("#0389B6"),
        subStatusKey = "completed-accepted,completed-rejected",
        chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Completed),

    DECLINED(serverKey = "declined",
        titleResId = R.string.status_order_denied,
        tint = Color.parseColor("#FE504A"),
        subStatusKey = "declined-order-rejected,declined-response-rejected",
        chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Declined);

    private val performedTint: Int = -13787485
    private val notPerformedTint: Int = -110518

    fun isInProgress(): Boolean {
        return this == ACTIVE
    }

    fun isCompleting(): Boolean {
        return this == CLOSING
    }

    fun isCompleted(): Boolean {
        return this == COMPLETED
    }

    fun isDeclined(): Boolean {
        return this == DECLINED
    }

    fun isNegotiation(): Boolean {
        return this == NEGOTIATION
    }

    companion object {
        fun findByServerKey(serverKey: String): OrderStatusType {
            // Each entry's key is split on commas and must equal the argument exactly; with no
            // match, for example "pending", the result falls back to ACTIVE rather than null.
            return values().firstOrNull { it.serverKey.split(",").contains(serverKey) } ?: ACTIVE
        }
    }
}
