/*
 * Usable as a joinToString transform: gives a task kind's serverKey.
 */
package com.dortevel.android.domain.manager.filters.tasks

import com.dortevel.android.domain.entities.tasks.TaskKind

internal object BuildQueryTaskKind : (TaskKind) -> CharSequence {
    override fun invoke(it: TaskKind): CharSequence {
        return it.serverKey
    }
}
