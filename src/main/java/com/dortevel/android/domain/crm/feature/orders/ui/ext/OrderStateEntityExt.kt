/*
 * Turns order states into display resources (title strings and chip styles) and turns chip label
 * text back into a state. The property mappings and getLeadsTitleByKind use when with no else
 * branch, so each must list every constant to compile.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.ext

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity

/**
 * Uses the status_order_* strings, which are separate resources from the chip_order_* labels that
 * getValueByText matches, so a title is not assured to map back to its state.
 */
val OrderStateEntity.titleResId: Int
    get() = when (this) {
        OrderStateEntity.LEADS -> R.string.status_order_lead
        OrderStateEntity.IN_PROGRESS -> R.string.status_order_worked
        OrderStateEntity.AGREEMENT -> R.string.status_order_agreement
        OrderStateEntity.REVIEW -> R.string.status_order_review
        OrderStateEntity.CANCELLED -> R.string.status_order_cancelled
        OrderStateEntity.COMPLETED -> R.string.status_order_finished
    }


// Unknown chip text falls back to LEADS
fun OrderStateEntity.Companion.getValueByText(context: Context, text: String): OrderStateEntity {
    // Strings are resolved from context on each call, so matching follows the current locale, and
    // the first equal branch wins. The chip_order_negotiation label has no branch here and, unless
    // it equals one of the listed strings, lands on LEADS.
    return when (text) {
        context.getString(R.string.chip_order_leads) -> OrderStateEntity.LEADS
        context.getString(R.string.chip_order_in_progress) -> OrderStateEntity.IN_PROGRESS
        context.getString(R.string.chip_order_agreement) -> OrderStateEntity.AGREEMENT
        context.getString(R.string.chip_order_review) -> OrderStateEntity.REVIEW
        context.getString(R.string.chip_order_cancelled) -> OrderStateEntity.CANCELLED
        context.getString(R.string.chip_order_completed) -> OrderStateEntity.COMPLETED
        else -> OrderStateEntity.LEADS
    }
}

/**
 * Styles come from the components module's R, not this module's.
 */
@get:StyleRes
val OrderStateEntity.chipStyle: Int
    get() = when (this) {
        OrderStateEntity.LEADS -> com.dortevel.components.R.style.Widget_UpserviceComponents_Chip_OrderStatus_Lead
        OrderStateEntity.IN_PROGRESS -> com.dortevel.components.R.style.Widget_UpserviceComponents_Chip_OrderStatus_Active
        OrderStateEntity.AGREEMENT -> com.dortevel.components.R.style.Widget_UpserviceComponents_Chip_OrderStatus_Agreement
        OrderStateEntity.REVIEW -> com.dortevel.components.R.style.Widget_UpserviceComponents_Chip_OrderStatus_Review
        OrderStateEntity.CANCELLED -> com.dortevel.components.R.style.Widget_UpserviceComponents_Chip_OrderStatus_Declined
        OrderStateEntity.COMPLETED -> com.dortevel.components.R.style.Widget_UpserviceComponents_Chip_OrderStatus_Completed
    }

/**
 * Picks the LEADS label by order kind: OUTGOING uses the leads chip text, and INCOMING uses the
 * negotiation text.
 */
@StringRes
fun OrderStateEntity.Companion.getLeadsTitleByKind(orderKindEntity: OrderKindEntity): Int {
    return when (orderKindEntity) {
        OrderKindEntity.OUTGOING -> R.string.chip_order_leads
        OrderKindEntity.INCOMING -> R.string.chip_order_negotiation
    }
}
