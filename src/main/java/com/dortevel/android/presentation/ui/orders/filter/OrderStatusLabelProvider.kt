/*
 * Turns a status into its display label by resolving the status's title resource id through the
 * fragment's getString.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus

internal class OrderStatusLabelProvider(
    private val fragment: OrderFilterFragment
) : (FilterOrderStatus) -> String {

    override fun invoke(status: FilterOrderStatus): String = fragment.getString(status.titleResId)
}
