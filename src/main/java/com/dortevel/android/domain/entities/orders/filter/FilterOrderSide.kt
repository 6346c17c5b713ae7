/*
 * Lists the online and offline filter choices, each with a title resource and an optional query
 * string.
 */
package com.dortevel.android.domain.entities.orders.filter

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class FilterOrderSide(
    @StringRes
    override val titleResId: Int,
    val query: String?
) : Resourceable {
    /**
     * ALL has a null query, unlike ONLINE ("online") and OFFLINE ("offline").
     */
    ALL(
        titleResId = R.string.label_orderer_all,
        query = null
    ),
    ONLINE(
        titleResId = R.string.order_filter_side_online,
        query = "online"
    ),
    OFFLINE(
        titleResId = R.string.order_filter_side_offline,
        query = "offline"
    )
}
