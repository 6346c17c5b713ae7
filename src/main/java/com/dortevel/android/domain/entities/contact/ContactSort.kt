/*
 * Pairs each contact sort option with a title string resource and its ordering value, "name" or
 * "company_name".
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class ContactSort(
    override val titleResId: Int,
    val ordering: String
) : Resourceable {
    CONTACT(R.string.contact_ordering_by_contact, "name"),
    CONTRACTOR(R.string.contact_ordering_by_contractor, "company_name")
}
