/*
 * Names three roles on an order, each exposing a string resource id as its display title through
 * Resourceable.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class OrderRole(override val titleResId: Int) : Resourceable {
    CUSTOMER(R.string.label_customer_label),
    CONTRACTOR(R.string.label_orderer_label),
    CONTROLLER(R.string.label_controller)
}
