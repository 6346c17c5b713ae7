/*
 * Serves workspace employees by wrapping one network data-source load in a cold flow that runs on
 * an injected coroutine context.
 */
package com.dortevel.android.domain.repository.employee.impl

import com.dortevel.android.data.datasource.network.employees.EmployeesDataSource
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.repository.employee.EmployeeRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EmployeeRepositoryImpl
@Inject
constructor(
        private val employeesDataSource: EmployeesDataSource,
        private val coroutineContext: CoroutineContext
) : EmployeeRepository {

    // The data-source load runs only when the flow is collected, and again on each collection.
    // flowOn moves that load onto the injected context while the collector stays on its own. The
    // flow emits one list and completes, and an exception from the load reaches the collector.
    override suspend fun getWorkspaceEmployees(workspaceId: Int): Flow<List<EmployeeShort>> =
            flow { emit(employeesDataSource.loadWorkspaceEmployees(workspaceId)) }
                    .flowOn(coroutineContext)

}
