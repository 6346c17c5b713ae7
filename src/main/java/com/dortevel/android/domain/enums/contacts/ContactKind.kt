/*
 * Tells company contacts from individual ones; each carries a title and a help text string
 * resource, plus a shortcut test for the individual case.
 */
package com.dortevel.android.domain.enums.contacts

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class ContactKind : Resourceable {
    COMPANY {
        override val titleResId: Int = R.string.label_contact_kind_company
        override val helpText: Int = R.string.help_text_contact_kind_company
    },
    INDIVIDUAL {
        override val titleResId: Int = R.string.label_contact_kind_individual
        override val helpText: Int = R.string.help_text_contact_kind_individual
    };

    abstract val helpText: Int

    /**
     * True only for INDIVIDUAL, so COMPANY yields false.
     */
    val isIndividual get() = this == INDIVIDUAL}
