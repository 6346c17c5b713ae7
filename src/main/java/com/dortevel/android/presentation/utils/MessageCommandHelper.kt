/*
 * Builds the slash-command strings sent as messages for order actions. EventType holds the yes and
 * no replies for each order event and finds an event by its key.
 */
package com.dortevel.android.presentation.utils

import com.dortevel.android.domain.entities.orders.OrderRejectType

object MessageCommandHelper {
    fun completeOrder(): String = "/done"

    /**
     * Reuses ORDER_MOVE's negative answer, so the result is "/move no".
     */
    fun cancelMoveOrder(): String = EventType.ORDER_MOVE.negativeAnswer

    /**
     * The reject type's server key and the free text each go inside double quotes, as in /reject
     * "<serverKey>" "text".
     */
    fun rejectOrder(rejectAction: OrderRejectType, rejectText: String): String = "/reject \"${rejectAction.serverKey}\" \"$rejectText\""

    fun moveOrder(): String = "/move"

    fun restoreOrder(): String = "/restore"

    enum class EventType(val key: String, val positiveAnswer: String, val negativeAnswer: String) {
        ORDER_DONE("order-done", "/done yes", "/done no"),
        ORDER_REJECT("order-reject", "/reject yes", "/reject no"),
        ORDER_NEGOTIATE("order-negotiate", "/negotiate yes", "/negotiate no"),
        ORDER_RESTORE("order-restore", "/restore yes", "/restore no"),
        ORDER_MOVE("order-lead-move", "/move yes", "/move no");

        companion object {
            /**
             * Scans the values in declaration order and returns the first whose key matches, or
             * null if none does; for example "order-lead-move" gives ORDER_MOVE.
             */
            fun getEventTypeByKey(key: String): EventType? {
                values().forEach {
                    if(it.key == key) {
                        return it
                    }
                }
                return null
            }
        }
    }
}
