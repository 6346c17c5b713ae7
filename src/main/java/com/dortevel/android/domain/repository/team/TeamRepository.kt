/*
 * Defines the team repository: local Realm reads of employees, paged server fetches, and server
 * actions on controllers and on employees, managers and owners. Every action call except
 * setEmployeeController returns the raw Retrofit Response, so callers check isSuccessful
 * themselves. The only non-suspending members are the two local reads and deleteEmployee.
 */
package com.dortevel.android.domain.repository.team

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.entities.employee.DepartmentAction
import io.realm.RealmResults
import kotlin.Pair
import retrofit2.Response

interface TeamRepository {
    /**
     * RealmResults are bound to the Realm of the calling thread, so they must be read on that
     * thread.
     */
    fun getEmployeeLocal(workspaceId: Int) : RealmResults<EmployeeEntity>
    /**
     * Null when no matching employee is stored locally.
     */
    fun getEmployeeLocalById(employeeId: Int, workspaceId: Int) : EmployeeEntity?
    suspend fun getEmployeeRemote(
        workspaceId: Int,
        offset: Int,
        search: String?,
        filterQuery: Map<String,String>?,
        isRefresh: Boolean,
        limit: Int = 25
    ) : Pair<List<EmployeeEntity>,Int>
    /**
     * Unlike the local lookup, this is non-null, so a missing employee must surface as an
     * exception.
     */
    suspend fun getEmployeeRemoteById(employeeId: Int, workspaceId: Int) : EmployeeEntity
    suspend fun actionsIsPresent(workspaceId: Int) : Boolean
    suspend fun loadActions(workspaceId: Int) : List<DepartmentAction>
    suspend fun setEmployeeController(
        workspaceId: Int,
        request: WorkspaceControllerRequest
    )
    /**
     * Response<Void> carries only status and headers, with no body to read.
     */
    suspend fun suspendEmployeeController(
        workspaceId: Int,
        controllerId: Int
    ) : Response<Void>
    suspend fun dismissEmployee(
        employeeId: Int, workspaceId: Int,transferTo: Int
    ) : Response<ActionResponse>
    suspend fun dismissManager(
        employeeId: Int, workspaceId: Int, transferTo: Int
    ) : Response<ActionResponse>
    suspend fun dismissOwner(
        employeeId: Int, workspaceId: Int, transferTo: Int
    ) : Response<ActionResponse>
    suspend fun moveOwner(
        employeeId: Int, workspaceId: Int, transferTo: Int
    ) : Response<ActionResponse>
    suspend fun moveEmployee(
        employeeId: Int, workspaceId: Int
    ) : Response<ActionResponse>
    suspend fun changeAdmin(
        workspaceId: Int,
        newAdmin: Int
    ) : Response<ActionResponse>
    suspend fun moveManager(
        employeeId: Int, workspaceId: Int , transferTo: Int
    ) : Response<ActionResponse>
    /**
     * Takes the entity itself rather than ids and does not suspend.
     */
    fun deleteEmployee(
        employeeEntity: EmployeeEntity
    )
}
