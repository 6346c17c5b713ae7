/*
 * Lists the order-role filter choices, each with a string resource for its title and a nullable
 * customer flag. ALL carries null, so it sets neither side.
 */
package com.dortevel.android.domain.entities.orders.filter

import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class FilterOrderRole(
    @StringRes
    override val titleResId: Int,
    val isCustomer: Boolean?
) : Resourceable {
    ALL(
        titleResId = R.string.label_orderer_all,
        isCustomer = null
    ),
    CUSTOMER(
        titleResId = R.string.label_customer_label,
        isCustomer = true
    ),
    CONTRACTOR(
        titleResId = R.string.label_orderer_label,
        isCustomer = false
    );

    /**
     * Kotlin turns a null Boolean into the text "null", so ALL gives "null", CUSTOMER gives "true"
     * and CONTRACTOR gives "false".
     */
    fun getBoolString() = isCustomer.toString()
}
