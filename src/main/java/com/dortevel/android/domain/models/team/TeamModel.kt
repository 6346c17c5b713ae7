/*
 * Declares the team operations other layers call: non-suspending reads that return Realm-backed
 * employee entities, and suspend functions that load employees and workspace actions or change an
 * employee's role, controller or workspace. Most changing operations return a Retrofit Response,
 * so callers check success themselves.
 */
package com.dortevel.android.domain.models.team

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.entities.employee.DepartmentAction
import io.realm.RealmResults
import retrofit2.Response

interface TeamModel {


    /**
     * Non-suspending, and the result is a Realm query result rather than a plain list.
     */
    fun getEmployees(workspaceId: Int) : RealmResults<EmployeeEntity>

    fun getEmployeeById(employeeId: Int, workspaceId: Int): EmployeeEntity

    /**
     * Returns Unit, so callers learn of failure only if the implementation throws.
     */
    suspend fun setEmployeeController(workspaceId: Int, request: WorkspaceControllerRequest)


    suspend fun dismissEmployee(
        employee: EmployeeEntity,
        workspaceId: Int,
        transferTo: Int
    ) :Response<ActionResponse>

    suspend fun dismissManager(
        employee: EmployeeEntity,
        workspaceId: Int,
        transferTo: Int
    ) :Response<ActionResponse>

    suspend fun inviteColleague(emails : List<String>)

    /**
     * The limit default of 25 is declared only here, and Kotlin applies it to every implementation
     * because overrides cannot restate defaults; what the Int in the returned pair means is left
     * to the implementation.
     */
    suspend fun loadEmployees(
        workspaceId: Int,
        offset:Int,
        search:String,
        filterQuery: Map<String, String>?,
        isRefresh: Boolean,
        limit:Int=25
    ) :Pair<List<EmployeeEntity> , Int >

    suspend fun loadEmployee(employeeId: Int, workspaceId: Int):EmployeeEntity

    suspend fun dismissOwner(employeeEntity : EmployeeEntity, currentWorkspaceId: Int, transferTo :Int):Response<ActionResponse>
    suspend fun suspendController(workspaceId: Int, employeeId: Int):Response<Void>
    suspend fun moveOwner(employeeEntity : EmployeeEntity, currentWorkspaceId: Int, transferTo : Int) : Response<ActionResponse>
    
    suspend fun moveEmployee(
        employee: EmployeeEntity,
        workspaceId: Int
    ): Response<ActionResponse>

    suspend fun moveManager(
        employee: EmployeeEntity,
        workspaceId: Int,
        transferTo: Int
    ): Response<ActionResponse>

    suspend fun changeAdmin(workspaceId: Int, newAdmin: Int): Response<ActionResponse>

    suspend fun actionsIsPresent(workspaceId: Int): Boolean
    suspend fun loadActions(workspaceId: Int): List<DepartmentAction>

}
