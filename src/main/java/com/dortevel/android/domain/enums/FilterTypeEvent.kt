/*
 * Event filter choices. Each constant overrides getTitleResId to return its label string resource,
 * a function here rather than the property the other filter enums use.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

enum class FilterTypeEvent {
    ALL {
        override fun getTitleResId(): Int {
            return R.string.label_all
        }
    },
    REQUEST {
        override fun getTitleResId(): Int {
            return R.string.title_requests
        }
    },
    DEAL {
        override fun getTitleResId(): Int {
            return R.string.title_deals
        }
    };
    abstract fun getTitleResId(): Int
}
