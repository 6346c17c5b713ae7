/*
 * Orders task statuses by titleResId, so the order follows resource ids, not the shown titles.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.enums.tasks.TaskStatus

class PutTaskStatusExpiredComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as TaskStatus).titleResId, (b as TaskStatus).titleResId)
}
