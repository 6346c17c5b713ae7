/*
 * Names the finer outcome of a completed or declined order, pairing each server key with a title
 * string; findByServerKey finds an entry by exact key.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.R

enum class OrderSubStatus(val titleResId: Int, val serverKey: String) {
    COMPLETED_ACCEPTED(
        titleResId = R.string.status_order_worked,
        serverKey = "completed-accepted",
    ),

    COMPLETED_REJECTED(
        titleResId = R.string.status_order_closed,
        serverKey = "completed-rejected",
    ),

    DECLINED_ORDER_REJECTED(
        titleResId = R.string.status_order_finished,
        serverKey = "declined-order-rejected",
    ),

    DECLINED_RESPONSE_REJECTED(
        titleResId = R.string.status_order_denied,
        serverKey = "declined-response-rejected",
    );

    companion object {
        /**
         * Unlike OrderStatusType.findByServerKey, an unknown key returns null, so callers must
         * handle the missing case.
         */
        fun findByServerKey(serverKey: String): OrderSubStatus? {
            return values().firstOrNull { it.serverKey.split(",").contains(serverKey) }
        }
    }

}
