/*
 * Lists the order rejection reasons, each paired with its fixed lowercase serverKey string.
 */
package com.dortevel.android.domain.entities.orders

enum class OrderRejectType(val serverKey: String) {
    COST("cost"),
    LIMIT("limit"),
    CONDITIONS("conditions"),
    OTHER("other")
}
