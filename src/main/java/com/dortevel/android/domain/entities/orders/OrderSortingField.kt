/*
 * Pairs each order sort option with a numeric item id and a string value.
 */
package com.dortevel.android.domain.entities.orders

enum class OrderSortingField(val itemId: Int, val value: String) {

    SMART_SORT(1, "due_date"),
    DATE_CREATED(2, "created_at"),
    PRICE(3, "price"),
    COUNTER(4, "rating");
    companion object {

        /**
         * Null or unmatched values fall back to SMART_SORT, so from("rating") gives COUNTER and
         * from(null) gives SMART_SORT.
         */
        fun from(value: String?) = values().firstOrNull {
            it.value == value
        } ?: SMART_SORT
    }
}
