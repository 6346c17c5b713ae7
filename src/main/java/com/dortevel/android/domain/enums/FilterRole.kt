/*
 * Role filter choice among all, customer and tasker. Each constant overrides an abstract property
 * to give its label string resource.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

enum class FilterRole {
    ALL {
        override val titleResId: Int
            get() = R.string.label_all
    },
    CUSTOMER {
        override val titleResId: Int
            get() = R.string.label_customer
    },
    TASKER {
        override val titleResId: Int
            get() = R.string.label_tasker
    };

    abstract val titleResId: Int
}
