/*
 * Pairs each quick task filter with a numeric code and a title resource, and finds a filter by its
 * code.
 */
package com.dortevel.android.domain.enums.tasks

import com.dortevel.android.R

enum class TaskShortFilter(val code: Int, val title: Int) {
    ME(0, R.string.label_me),
    FROM_ME(1, R.string.label_from_me),
    MY_UNIT(2, R.string.label_my_unit),
    FAVORITE(3, R.string.favorites),
    ALL(4, R.string.label_all);

    companion object {
        fun findByCode(code: Int): TaskShortFilter {
            for (item in values()) {
                if (code == item.code) {
                    return item
                }
            }
            // Codes outside 0..4 fall back to ME.
            return ME
        }
    }
}
