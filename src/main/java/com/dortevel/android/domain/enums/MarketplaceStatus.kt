/*
 * Pairs each marketplace filter option with a title resource and an integer code: ALL is 0 and
 * SUBSCRIPTION is 1.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

enum class MarketplaceStatus {
    ALL {
        override val titleResId = R.string.label_all
        override val code = 0
    },
    SUBSCRIPTION {
        override val titleResId = R.string.label_subscription
        override val code = 1
    };

    abstract val titleResId: Int
    abstract val code: Int
}
