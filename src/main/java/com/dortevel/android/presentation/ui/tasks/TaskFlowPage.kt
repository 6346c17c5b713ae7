/*
 * Lists the pager's pages in tab order, each with its title resource, and maps a pager position
 * back to its page by ordinal.
 */
package com.dortevel.android.presentation.ui.tasks

import androidx.annotation.StringRes
import com.dortevel.android.R
import java.util.NoSuchElementException

enum class TaskFlowPage(@StringRes val titleResId: Int) {
    TASKS(R.string.label_all_tasks), PROJECTS(R.string.label_project);

    companion object {
        /**
         * Scans the values for a matching ordinal, so 0 gives TASKS and 1 gives PROJECTS; null or
         * any other value throws NoSuchElementException.
         */
        fun fromPosition(position: Int?): TaskFlowPage {
            values().forEach { page ->
                if (page.ordinal == position) {
                    return page
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
