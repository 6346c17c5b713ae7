/*
 * Two ways a deal can be completed, each carrying a title string, an icon drawable and a tint
 * colour for display.
 */
package com.dortevel.android.domain.enums

import com.dortevel.android.R

enum class DealStatusCompletion {
    COMPLETION_WITH_PERFORMED {
        override val titleResId: Int
            get() = R.string.label_work_performed
        override val iconResId: Int
            get() = R.drawable.ic_performed
        // ARGB colour literal. It is a Long because it exceeds Int.MAX_VALUE, and toInt() keeps
        // the same bits as a negative Int.
        override val tint: Int
            get() = 0xFF36B7BD.toInt()
    },
    COMPLETION_WITHOUT_PERFORMED {
        override val titleResId: Int
            get() = R.string.label_work_not_performed
        override val iconResId: Int
            get() = R.drawable.ic_not_performed
        override val tint: Int
            get() = 0xFF2B2A36.toInt()
    };

    abstract val titleResId: Int
    abstract val iconResId: Int
    abstract val tint: Int

    /**
     * Empty companion object, which lets extension functions be declared on the type's companion.
     */
    companion object
}
