/*
 * Error handler for employee-list flows: it logs the throwable under the TaskCreateInteractor tag
 * and emits no replacement list.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<List<EmployeeEntity>>.handleCoResponsiblesError(e: Throwable) {
    Timber.tag("TaskCreateInteractor").e(e)
}
