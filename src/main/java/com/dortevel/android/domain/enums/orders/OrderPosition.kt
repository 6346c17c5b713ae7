/*
 * Sides an order party can take, each holding only a title string resource to display: contractor,
 * customer, company or individual.
 */
package com.dortevel.android.domain.enums.orders

import com.dortevel.android.R

enum class OrderPosition {
    CONTRACTOR {
        override val titleResId = R.string.label_executor
    },
    CUSTOMER {
        override val titleResId = R.string.label_customer
    },
    COMPANY {
        override val titleResId = R.string.label_company
    },
    INDIVIDUAL {
        override val titleResId = R.string.label_individual
    };

    abstract val titleResId: Int
}
