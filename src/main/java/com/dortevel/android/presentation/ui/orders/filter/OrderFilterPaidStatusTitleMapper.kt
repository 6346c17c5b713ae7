/*
 * Turns a paid status into chip text by resolving its titleResId with the fragment's getString, so
 * the fragment must be attached.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus

internal class OrderFilterPaidStatusTitleMapper(
    private val fragment: OrderFilterFragment
) : (FilterPaidStatus) -> String {
    override fun invoke(paidStatus: FilterPaidStatus): String {
        return fragment.getString(paidStatus.titleResId)
    }
}
