/*
 * Condensed Serializable view of a contact company, keeping only id, title, country, individual
 * flag and VAT number.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.common.Country
import java.io.Serializable

data class ContactCompanyShort(
    val id: Int,
    val country: Country?,
    val title: String,
    val isIndividual: Boolean,
    val vatNumber: String?

) : Serializable {

    /**
     * Same rule as ContactCompany.placeholder, so an empty title throws.
     */
    val placeholder: String
        get() = title.first().toString()
}
