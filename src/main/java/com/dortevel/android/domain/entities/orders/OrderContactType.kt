/*
 * Maps a contact kind to and from a company flag, and each kind carries a title and a selector
 * hint string resource.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class OrderContactType(override val titleResId: Int, val selectorHintResId: Int) :
    Resourceable {
    CONTACT(
        R.string.order_contact_type_contact_title,
        R.string.order_contact_type_contact_hint_text
    ),
    COMPANY(
        R.string.order_contact_type_company_title,
        R.string.order_contact_type_company_hint_text
    );

    /**
     * True only for COMPANY; fromBoolean reverses it, so the two round-trip.
     */
    fun toBoolean(): Boolean {
        return this == COMPANY
    }

    companion object {
        fun fromBoolean(isCompany: Boolean): OrderContactType {
            return if (isCompany) COMPANY else CONTACT
        }
    }
}
