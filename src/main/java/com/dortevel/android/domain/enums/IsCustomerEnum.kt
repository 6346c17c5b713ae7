/*
 * Maps each customer/contractor filter choice to a title resource and a nullable flag, where ALL
 * carries null; boolString renders the flag as "true", "false" or "null".
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

enum class IsCustomerEnum {
    ALL {
        override val titleResId = R.string.label_orderer_all
        override val isCustomer: Boolean? = null
    },
    CUSTOMER {
        override val titleResId = R.string.label_customer_label
        override val isCustomer: Boolean? = true
    },
    CONTRACTOR {
        override val titleResId = R.string.label_orderer_label
        override val isCustomer: Boolean? = false
    };

    abstract val titleResId: Int

    abstract val isCustomer: Boolean?

    val boolString: String
        get() = isCustomer.toString()
}
