/*
 * Filter on contractor kind, where query is "true" for INDIVIDUAL, "false" for COMPANY and null
 * for ALL.
 */
package com.dortevel.android.domain.enums.contacts

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class FilterContractorKind(override val titleResId: Int, val query: String? = null) : Resourceable {
    ALL(R.string.label_all),
    COMPANY(R.string.label_company, "false"),
    INDIVIDUAL(R.string.label_contact_kind_individual, "true")
}
