/*
 * Date range choices for the order filter, each holding only a title resource; the constants carry
 * no dates or range logic.
 */
package com.dortevel.android.domain.enums.orders

import com.dortevel.android.R

enum class FilterDateItem {
    ALL_PERIOD {
        override val titleResId = R.string.label_all_period
    },
    TODAY {
        override val titleResId = R.string.label_today
    },
    YESTERDAY {
        override val titleResId = R.string.label_yesterday
    },
    CURRENT_WEEK {
        override val titleResId = R.string.label_current_week
    },
    CURRENT_MONTH {
        override val titleResId = R.string.label_current_month
    },
    LAST_WEEK {
        override val titleResId = R.string.label_last_week
    },
    LAST_MONTH {
        override val titleResId = R.string.label_last_month
    },
    SELECT_PERIOD {
        override val titleResId = R.string.label_select_period
    };

    /**
     * Declared here rather than inherited from Resourceable, which this enum does not implement.
     */
    abstract val titleResId: Int}
