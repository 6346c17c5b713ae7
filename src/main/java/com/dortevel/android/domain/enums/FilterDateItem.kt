/*
 * Date range presets for filters. Each constant overrides an abstract property to give its label
 * string resource.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

/**
 * Does not implement Resourceable, unlike CustomerType, although it exposes a titleResId of the
 * same name and type.
 */
enum class FilterDateItem {
    ALL_PERIOD {
        override val titleResId: Int
            get() = R.string.label_all_period
    },
    TODAY {
        override val titleResId: Int
            get() = R.string.label_today
    },
    YESTERDAY {
        override val titleResId: Int
            get() = R.string.label_yesterday
    },
    CURRENT_WEEK {
        override val titleResId: Int
            get() = R.string.label_current_week
    },
    CURRENT_MONTH {
        override val titleResId: Int
            get() = R.string.label_current_month
    },
    LAST_WEEK {
        override val titleResId: Int
            get() = R.string.label_last_week
    },
    LAST_MONTH {
        override val titleResId: Int
            get() = R.string.label_last_month
    },
    SELECT_PERIOD {
        override val titleResId: Int
            get() = R.string.label_select_period
    };

    /**
     * Abstract, so a new constant without a title fails to compile.
     */
    abstract val titleResId: Int
}
