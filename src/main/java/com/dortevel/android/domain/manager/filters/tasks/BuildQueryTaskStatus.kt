/*
 * Usable as a joinToString transform: gives a task status's serverKey as text.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.enums.tasks.TaskStatus

internal object BuildQueryTaskStatus : (TaskStatus) -> CharSequence {
    override fun invoke(it: TaskStatus): CharSequence {
        return it.serverKey
    }
}
