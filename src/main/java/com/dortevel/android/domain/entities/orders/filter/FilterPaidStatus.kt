/*
 * Lists the payment filter choices, each with a title resource and a short value: "no", "full" or
 * "partly". It has no ALL entry.
 */
package com.dortevel.android.domain.entities.orders.filter

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class FilterPaidStatus(
    @StringRes
    override val titleResId: Int,
    val value: String
) : Resourceable {
    WITHOUT_PAID(
        titleResId = R.string.label_without_paid,
        value = "no"
    ),
    FULLY_PAID(
        titleResId = R.string.label_full_paid,
        value = "full"
    ),
    PARTLY_PAID(
        titleResId = R.string.label_partly_paid,
        value = "partly"
    )
}
