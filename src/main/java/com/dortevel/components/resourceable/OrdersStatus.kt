/*
 * Maps each order status string from the server, held in serverKey, to the title, tint color and
 * chip style the UI shows for it. Every constant overrides the abstract values declared at the end
 * of the enum. COMPLETED and DECLINED also carry their OrdersSubStatus keys in subStatusKey, and
 * the rest carry null. The companion resolves a raw string to a constant and derives tints from
 * it, so a caller holding a string gets the same colors as one holding the enum.
 */
package com.dortevel.components.resourceable

import android.graphics.Color
import com.dortevel.components.R
import com.dortevel.components.contracts.Resourceable
import com.dortevel.components.ext.view.withAlpha

enum class OrdersStatus(val serverKey: String) : Resourceable {
    /**
     * Catch-all entry with a transparent tint and a chipStyle of 0, so no style resource is
     * attached to it.
     */
    ALL(serverKey = "") {
        override val titleResId: Int = R.string.status_order_all
        override val tint: Int = Color.TRANSPARENT
        override val chipStyle: Int = 0
        override val subStatusKey: String? = null
    },
    NEGOTIATION(serverKey = "negotiation") {
        override val titleResId: Int = R.string.status_order_conversation
        override val tint: Int = Color.parseColor("#165026")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Negotiation
        override val subStatusKey: String? = null
    },
    AGREEMENT(serverKey = "agreement") {
        override val titleResId: Int = R.string.status_order_agreement
        override val tint: Int = Color.parseColor("#1A224C")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Agreement
        override val subStatusKey: String? = null
    },
    ACTIVE(serverKey = "active") {
        override val titleResId: Int = R.string.status_order_worked
        override val tint: Int = Color.parseColor("#FDA402")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Active
        override val subStatusKey: String? = null
    },
    CLOSING(serverKey = "closing") {
        override val titleResId: Int = R.string.status_order_closed
        override val tint: Int = Color.parseColor("#979797")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Closing
        override val subStatusKey: String? = null
    },
    COMPLETED(serverKey = "completed") {
        override val titleResId: Int = R.string.status_order_finished
        override val tint: Int = Color.parseColor("#0389B6")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Completed
        // Computed once when the constant is created, giving
        // "completed-accepted,completed-rejected".
        override val subStatusKey: String? =
            listOf(
                OrdersSubStatus.COMPLETED_ACCEPTED,
                OrdersSubStatus.COMPLETED_REJECTED
            ).joinToString(",") { subStatus ->
                subStatus.serverKey
            }
    },
    REVIEW(serverKey = "review") {
        override val titleResId: Int = R.string.status_order_review
        override val tint: Int = Color.parseColor("#0389B6")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Review
        override val subStatusKey: String? = null
    },
    DECLINED(serverKey = "declined") {
        override val titleResId: Int = R.string.status_order_cancelled
        override val tint: Int = Color.parseColor("#FE504A")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Declined
        // Gives "declined-order-rejected,declined-response-rejected".
        override val subStatusKey: String? =
            listOf(
                OrdersSubStatus.DECLINED_ORDER_REJECTED,
                OrdersSubStatus.DECLINED_RESPONSE_REJECTED
            ).joinToString(",") { subStatus ->
                subStatus.serverKey
            }
    },
    LEAD(serverKey = "lead") {
        override val titleResId: Int = R.string.status_order_lead
        override val tint: Int = Color.parseColor("#165026")
        override val chipStyle = R.style.Widget_UpserviceComponents_Chip_OrderStatus_Lead
        override val subStatusKey: String? = null
    };

    private val performedTint: Int = -13787485
    private val notPerformedTint: Int = -110518

    /**
     * findByServerKey splits each serverKey on commas and compares whole keys. Every serverKey
     * here holds a single key, so in practice this is an exact match. subStatusKey is never
     * searched: "completed-accepted" matches no constant and falls back to ACTIVE.
     */
    companion object {
        // Unknown keys fall back to ACTIVE
        fun findByServerKey(serverKey: String): OrdersStatus =
            values().find { it.serverKey.split(",").any { key -> key == serverKey } }
                ?: ACTIVE

        /**
         * The result comes from status.tint alone, e.g. DECLINED gives #FE504A.
         */
        fun getTint(status: OrdersStatus, isOrderDone: Boolean) =
            status.tint

        /**
         * Resolves the string first, so an unrecognized value yields ACTIVE's tint, #FDA402.
         */
        fun getTint(status: String, isOrderDone: Boolean) =
            findByServerKey(serverKey = status).tint

        /**
         * Background color built from getTint with withAlpha(33), so it follows whatever getTint
         * returns.
         */
        fun bgTint(status: OrdersStatus, isOrderDone: Boolean) =
            getTint(status = status, isOrderDone = isOrderDone).withAlpha(33)
    }

    /**
     * Equality checks against single constants; ALL, AGREEMENT and REVIEW have no such helper.
     */
    fun isInProgress() = this == ACTIVE
    fun isCompleting() = this == CLOSING
    fun isCompleted() = this == COMPLETED
    fun isDeclined() = this == DECLINED
    fun isLead() = this == LEAD
    fun isNegotiation() = this == NEGOTIATION

    abstract val chipStyle: Int
    /**
     * Null except on COMPLETED and DECLINED, where it lists their sub-status keys joined by
     * commas.
     */
    abstract val subStatusKey: String?
    abstract val tint: Int
}
