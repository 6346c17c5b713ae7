/*
 * Quick filters for an order list, with no attached data.
 */
package com.dortevel.android.domain.enums.orders

enum class OrderShortFilter {
    ALL,
    CURRENT,
    FROM_ME,
    CONTROL,
    FAVORITE
}
