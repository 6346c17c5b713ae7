/*
 * Lists the sub-states that refine completed and declined orders, each with its server key and
 * title string, and looks one up from a raw key.
 */
package com.dortevel.components.resourceable

import com.dortevel.components.R

enum class OrdersSubStatus(val serverKey: String) {
    COMPLETED_ACCEPTED("completed-accepted") {
        override val titleResId = R.string.status_order_worked
    },
    COMPLETED_REJECTED("completed-rejected") {
        override val titleResId = R.string.status_order_closed
    },
    DECLINED_ORDER_REJECTED("declined-order-rejected") {
        override val titleResId = R.string.status_order_finished
    },
    DECLINED_RESPONSE_REJECTED("declined-response-rejected") {
        override val titleResId = R.string.status_order_cancelled
    };

    companion object {
        /**
         * Returns null when no key matches, unlike OrdersStatus, which falls back to ACTIVE.
         */
        fun findByServerKey(serverKey: String): OrdersSubStatus? =
            values().find { it.serverKey.split(",").any { key -> key == serverKey } }
    }

    abstract val titleResId: Int
}
