/*
 * Defines how often a task repeats, with the name Gson reads and writes for each value and the
 * title resource shown to the user.
 */
package com.dortevel.android.domain.enums.tasks

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.dortevel.android.R

enum class RepeatFrequentType {
    @SerializedName("YEARLY") YEARLY {
        override val titleResId: Int = R.string.label_year
    },
    @SerializedName("MONTHLY") MONTHLY {
        override val titleResId: Int = R.string.label_month
    },
    @SerializedName("WEEKLY") WEEKLY {
        override val titleResId: Int = R.string.label_week
    },
    @SerializedName("DAILY") DAILY {
        override val titleResId: Int = R.string.label_day
    };

    abstract val titleResId: Int

    companion object {
        /**
         * Reverses the title lookup by comparing the given text with each title resolved through
         * the context's current locale. Passing the text shown for label_week returns WEEKLY,
         * while text from another locale or any other string returns null. If two titles were
         * equal, the earlier branch, starting with DAILY, would win.
         */
        fun getValueByString(context: Context, string: String): RepeatFrequentType? {
            return when (string) {
                context.getString(DAILY.titleResId) -> DAILY
                context.getString(WEEKLY.titleResId) -> WEEKLY
                context.getString(MONTHLY.titleResId) -> MONTHLY
                context.getString(YEARLY.titleResId) -> YEARLY
                else -> null
            }
        }
    }
}
