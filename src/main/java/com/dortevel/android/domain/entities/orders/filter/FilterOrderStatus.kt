/*
 * Lists the order-status filter choices, each with a title resource and a query string. Unlike the
 * side and role filters, it has no ALL entry.
 */
package com.dortevel.android.domain.entities.orders.filter

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

/**
 * Every entry has a query, and the type does not allow null. Each query is the lower-case form of
 * the entry's name, such as NEGOTIATION to "negotiation".
 */
enum class FilterOrderStatus(
    @StringRes
    override val titleResId: Int,
    val query: String
) : Resourceable {
    NEGOTIATION(
        titleResId = R.string.status_order_conversation,
        query = "negotiation"
    ),
    ACTIVE(
        titleResId = R.string.status_order_worked,
        query = "active"
    ),
    CLOSING(
        titleResId = R.string.status_order_closed,
        query = "closing"
    ),
    COMPLETED(
        titleResId = R.string.status_order_finished,
        query = "completed"
    ),
    DECLINED(
        titleResId = R.string.status_order_denied,
        query = "declined"
    ),
    LEAD(
        titleResId = R.string.status_order_lead,
        query = "lead"
    )
}
