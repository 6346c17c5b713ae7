/*
 * Filter on contact registration, where query is the string value sent for the filter and is null
 * for ALL.
 */
package com.dortevel.android.domain.enums.contacts

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class ContactRegisterKind(override val titleResId: Int, val query: String? = null) : Resourceable {
    ALL(R.string.label_all),
    OFFLINE(R.string.contact_status_not_register, "false"),
    ONLINE(R.string.contact_status_register, "true")
}
