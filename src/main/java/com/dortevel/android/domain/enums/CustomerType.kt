/*
 * Customer filter options, each supplying a title string resource through the Resourceable
 * contract.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class CustomerType : Resourceable {
    ALL {
        // Each constant overrides the property with a getter that returns its resource id.
        override val titleResId: Int
            get() = R.string.label_all
    },
    INDIVIDUAL {
        override val titleResId: Int
            get() = R.string.label_individual
    },
    COMPANY {
        override val titleResId: Int
            get() = R.string.label_company
    }
}
