/*
 * Implements TeamModel by passing each call to a TeamRepository and adding local follow-up work
 * after some server actions. Dismissing an employee or manager deletes that entity through the
 * repository, but only once the response succeeds. Controller changes, moves and admin changes
 * instead refetch the first page of active employees. Reads and action queries pass straight
 * through. Every method that returns a Response hands back the repository's response unchanged, so
 * the caller decides how to report failures.
 */
package com.dortevel.android.domain.models.team

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.entities.employee.DepartmentAction
import com.dortevel.android.domain.repository.team.TeamRepository
import io.realm.RealmResults
import retrofit2.Response

class TeamModelImpl(private val repository: TeamRepository) : TeamModel {


    override fun getEmployees(workspaceId: Int): RealmResults<EmployeeEntity> {
        return repository.getEmployeeLocal(workspaceId)
    }

    override fun getEmployeeById(employeeId: Int, workspaceId: Int): EmployeeEntity {
       // The !! turns a missing employee into a NullPointerException, so callers should only pass
       // ids already stored for that workspace.
       return repository.getEmployeeLocalById(employeeId, workspaceId)!!
    }

    /**
     * Unlike the Response-returning methods, there is no success check here: the refresh runs
     * whenever the repository call returns without throwing, and the fetched page is discarded.
     */
    override suspend fun setEmployeeController(workspaceId: Int, request: WorkspaceControllerRequest) {
        repository.setEmployeeController(workspaceId, request)
        // Reload the active employees so the change shows up
        this.loadEmployees(workspaceId, 0,"", mapOf("is_active" to "true"), true)
    }

    override suspend fun dismissEmployee(
        employee: EmployeeEntity,
        workspaceId: Int,
        transferTo: Int
    ): Response<ActionResponse> {
        val response = repository.dismissEmployee(employee.id, workspaceId, transferTo)
        // Deleting only on success means a failed dismissal leaves the stored employee in place,
        // and the caller still gets the error response to show.
        if (response.isSuccessful) {
            repository.deleteEmployee(employee)
        }
        return response
    }

    override suspend fun dismissManager(
        employee: EmployeeEntity,
        workspaceId: Int,
        transferTo: Int
    ): Response<ActionResponse> {
        val response = repository.dismissManager(employee.id, workspaceId, transferTo)
        // Same rule as dismissEmployee: no deletion unless the response succeeded.
        if (response.isSuccessful) {
            repository.deleteEmployee(employee)
        }
        return response
    }

    override suspend fun inviteColleague(emails: List<String>) {

    }


    /**
     * limit takes no default here and inherits 25 from TeamModel. A call such as loadEmployees(id,
     * 0, "", null, false) therefore asks for 25 records starting at offset 0.
     */
    override suspend fun loadEmployees(
        workspaceId: Int,
        offset: Int,
        search: String,
        filterQuery: Map<String, String>?,
        isRefresh: Boolean,
        limit: Int
    ): Pair<List<EmployeeEntity>, Int> {
        return repository.getEmployeeRemote(workspaceId, offset, search, filterQuery, isRefresh, limit)
    }

    override suspend fun loadEmployee(employeeId: Int, workspaceId: Int): EmployeeEntity {
        return repository.getEmployeeRemoteById(employeeId, workspaceId)
    }

    /**
     * Unlike the other dismissals, neither a local deletion nor a refresh follows, whatever the
     * response.
     */
    override suspend fun dismissOwner(employeeEntity: EmployeeEntity, currentWorkspaceId: Int, transferTo: Int): Response<ActionResponse> {
        return repository.dismissOwner(employeeEntity.id, currentWorkspaceId, transferTo)
    }

    override suspend fun suspendController(workspaceId: Int, employeeId: Int): Response<Void> {
        val response = repository.suspendEmployeeController(workspaceId, employeeId)
        if (response.isSuccessful) {
            // Offset 0, an empty search, is_active=true, isRefresh true and the default limit
            // together refetch only the first 25 active employees; the returned pair is ignored.
            this.loadEmployees(workspaceId, 0,"", mapOf("is_active" to "true"), true)
        }
        return response
    }

    override suspend fun moveOwner(employeeEntity: EmployeeEntity, currentWorkspaceId: Int, transferTo: Int): Response<ActionResponse> {
        val response = repository.moveOwner(employeeEntity.id, currentWorkspaceId, transferTo)
        if (response.isSuccessful) {
            // Same first-page refresh of active employees as in suspendController, keyed by
            // currentWorkspaceId.
            this.loadEmployees(currentWorkspaceId, 0,"", mapOf("is_active" to "true"), true)
        }
        return response
    }

    override suspend fun moveEmployee(employee: EmployeeEntity, workspaceId: Int): Response<ActionResponse> {
        val response = repository.moveEmployee(employee.id, workspaceId)
        if (response.isSuccessful) {
            // The same active-employee refresh follows a successful move.
            this.loadEmployees(workspaceId, 0,"", mapOf("is_active" to "true"), true)
        }
        return response
    }

    override suspend fun moveManager(employee: EmployeeEntity, workspaceId: Int, transferTo: Int): Response<ActionResponse> {
        val response =  repository.moveManager(employee.id, workspaceId, transferTo)
        if (response.isSuccessful) {
            this.loadEmployees(workspaceId, 0,"", mapOf("is_active" to "true"), true)
        }
        return response
    }

    override suspend fun changeAdmin(workspaceId: Int, newAdmin: Int): Response<ActionResponse> {
        val response =  repository.changeAdmin(workspaceId, newAdmin)
        if (response.isSuccessful) {
            // Also refreshes after an admin change, so the new admin's role shows in the first
            // page.
            this.loadEmployees(workspaceId, 0,"", mapOf("is_active" to "true"), true)
        }
        return response
    }

    /**
     * Both action queries go straight to the repository, with no local caching or refresh in this
     * class.
     */
    override suspend fun actionsIsPresent(workspaceId: Int): Boolean {
        return repository.actionsIsPresent(workspaceId)
    }

    override suspend fun loadActions(workspaceId: Int): List<DepartmentAction> {
        return repository.loadActions(workspaceId)
    }
}
