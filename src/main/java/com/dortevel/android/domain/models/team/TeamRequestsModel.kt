/*
 * Declares loading department actions as a Flow and answering a single action by id with a boolean
 * answer.
 */
package com.dortevel.android.domain.models.team

import com.dortevel.android.domain.entities.employee.DepartmentAction
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface TeamRequestsModel {

    suspend fun loadRequests() : Flow<List<DepartmentAction>>

    suspend fun handleAction(actionId : Int, answer : Boolean): Flow<Response<Unit>>
}
