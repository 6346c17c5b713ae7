/*
 * Manages a workspace's team members by combining a local Realm store with remote calls made
 * through ApiClient. Local reads query the employee table by workspaceId, and by id for single
 * lookups. getEmployeeRemote fetches one page from the server, clears the workspace's stored rows
 * first when refreshing, and then writes the page locally so local queries return it. The other
 * remote methods send dismissal, move, controller, admin-change and action requests on the IO
 * dispatcher and hand back the result without touching local storage. Every local read and write
 * goes through the one Realm instance opened when the repository is built.
 */
package com.dortevel.android.domain.repository.team

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.mapper.team.DepartmentActionResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.request.team.ChangeAdminRequest
import com.dortevel.android.data.network.io.request.team.EmployeeDismissOwnerRequest
import com.dortevel.android.data.network.io.request.team.EmployeeTransferRequest
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.entities.employee.DepartmentAction

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class TeamRepositoryImpl @Inject constructor(
    private val client: ApiClient,
) : TeamRepository {
    /**
     * Opened once and shared by every local method. Realm instances are bound to the thread that
     * opened them, so local calls and the results they return belong to that thread.
     */
    private val realm = Realm.getDefaultInstance()

    /**
     * Returns live RealmResults, which reflect later saves and deletions for the workspace and are
     * empty when nothing is stored for it.
     */
    override fun getEmployeeLocal(workspaceId: Int): RealmResults<EmployeeEntity> {
        val query = realm.where(EmployeeEntity::class.java)
        val filter = query.equalTo("workspaceId", workspaceId)
        return filter.findAll()
    }
    /**
     * Both ids must match. Returns null when no stored employee has both.
     */
    override fun getEmployeeLocalById(employeeId: Int, workspaceId: Int): EmployeeEntity? {
        val query = realm.where(EmployeeEntity::class.java)
        return query.equalTo("workspaceId", workspaceId)
            .and()
            .equalTo("id", employeeId)
            .findFirst()
    }
    override suspend fun getEmployeeRemote(
        workspaceId: Int,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>?,
        isRefresh: Boolean,
        limit: Int
    ): Pair<List<EmployeeEntity>, Int> {
        // Only the network call is moved to IO. The deletion and save below run on the caller's
        // dispatcher, where the shared Realm instance is used.
        val employeesResponse = withContext(Dispatchers.IO) {
            // A null search is sent as an empty string and a null filter as an empty map.
            client.employeeService.getEmployees(
                workspaceId = workspaceId,
                search = search.orEmpty(),
                filterQuery = filterQuery.orEmpty(),
                limit = limit,
                offset = offset
            )
        }

        // The clear runs only after the fetch has returned, so a failed request leaves the stored
        // list untouched. On refresh, stored rows from other pages are removed as well. For
        // example, refreshing with offset 0 and limit 20 on a workspace that holds 50 stored rows
        // leaves at most the 20 fetched ones.
        if (isRefresh) deleteAllEmployees(workspaceId = workspaceId)

        val remoteEmployees: List<EmployeeEntity> = employeesResponse.results.map { employeeDto ->
            EmployeeEntity.fromDto(employeeDto)
        }
        // copyToRealmOrUpdate inserts new rows and overwrites rows that share a primary key with
        // existing ones, so fetching the same page again does not duplicate employees.
        saveEmployees(remoteEmployees)
        // The second value is the server's total count, not the size of this page.
        return Pair(remoteEmployees, employeesResponse.count)
    }

    /**
     * The fetched employee is converted but not stored locally.
     */
    override suspend fun getEmployeeRemoteById(
        employeeId: Int,
        workspaceId: Int
    ): EmployeeEntity {
        return withContext(Dispatchers.IO) {
            val employeeEntity = client.employeeService.getEmployee(workspaceId, employeeId)
            EmployeeEntity.fromDto(employeeEntity)
        }

    }
    /**
     * Upserts a single employee by primary key in its own transaction.
     */
    fun saveEmployee(employee: EmployeeEntity) {
        realm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(employee)
        }
    }
    fun saveEmployees(employees: List<EmployeeEntity>){
        realm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(employees)
        }
    }
    /**
     * The transfer target is sent in the request body together with the employee and workspace
     * ids.
     */
    override suspend fun dismissEmployee(
        employeeId: Int,
        workspaceId: Int,
        transferTo: Int
    ): Response<ActionResponse> {
        return withContext(Dispatchers.IO) {
            val request = EmployeeTransferRequest(transferTo = transferTo)
            client.employeeService.dismissEmployee(
                workspaceId = workspaceId,
                employeeId = employeeId,
                request = request
            )
        }
    }

    /**
     * Sends the same request body to the same endpoint as dismissEmployee.
     */
    override suspend fun dismissManager(
        employeeId: Int,
        workspaceId: Int,
        transferTo: Int
    ): Response<ActionResponse> {
        return withContext(Dispatchers.IO) {
            val request = EmployeeTransferRequest(transferTo = transferTo)
            client.employeeService.dismissEmployee(
                workspaceId = workspaceId,
                employeeId = employeeId,
                request = request
            )
        }
    }

    /**
     * The entity must be a managed object of this Realm, such as one returned by the local
     * getters. It becomes invalid once the transaction commits.
     */
    override fun deleteEmployee(employeeEntity: EmployeeEntity) {

        realm.executeTransaction {
            employeeEntity.deleteFromRealm()
        }
    }

    /**
     * Removes only the given workspace's employees. Other workspaces keep their stored rows.
     */
    private fun deleteAllEmployees(workspaceId: Int) {
        realm.executeTransaction { realm ->

            val query = realm.where(EmployeeEntity::class.java)
            val filter = query.equalTo("workspaceId", workspaceId)
            filter.findAll().deleteAllFromRealm()
        }
    }

    /**
     * employeeId is not sent. The request carries only the workspace and the transfer target.
     */
    override suspend fun dismissOwner(
        employeeId: Int,
        workspaceId: Int,
        transferTo: Int,
    ): Response<ActionResponse> {
        return withContext(Dispatchers.IO) {
            val request = EmployeeDismissOwnerRequest(transferTo = transferTo)
            client.employeeService.dismissOwner(
                workspaceId = workspaceId,
                request = request
            )
        }
    }

    /**
     * The service result is discarded, so callers learn of a failure only through a thrown
     * exception.
     */
    override suspend fun setEmployeeController(
        workspaceId: Int,
        request: WorkspaceControllerRequest,
    ) {
        withContext(Dispatchers.IO) {
            client.workspaceService()
                .addWorkspaceController(workspaceId, request)
        }
    }

    /**
     * The Void body means callers can inspect only the status of the response.
     */
    override suspend fun suspendEmployeeController(
        workspaceId: Int,
        controllerId: Int,
    ): Response<Void> {
        return withContext(Dispatchers.IO) {
            client.workspaceService().deleteWorkspaceController(workspaceId, controllerId)
        }
    }

    /**
     * A null transfer target asks for a move with no handover.
     */
    override suspend fun moveEmployee(
        employeeId: Int,
        workspaceId: Int,
    ): Response<ActionResponse> {
        return withContext(Dispatchers.IO) {
            val request = EmployeeTransferRequest(transferTo = null)
            client.employeeService.moveEmployee(
                workspaceId = workspaceId,
                employeeId = employeeId,
                request = request
            )
        }
    }

    /**
     * Uses the same endpoint as moveEmployee but passes a transfer target.
     */
    override suspend fun moveManager(
        employeeId: Int,
        workspaceId: Int,
        transferTo: Int,

        ): Response<ActionResponse> {
        return withContext(Dispatchers.IO) {
            val request = EmployeeTransferRequest(transferTo = transferTo)
            client.employeeService.moveEmployee(
                workspaceId = workspaceId,
                employeeId = employeeId,
                request = request
            )
        }
    }

    /**
     * As in dismissOwner, the employee id is not part of the request.
     */
    override suspend fun moveOwner(
        employeeId: Int,
        workspaceId: Int,
        transferTo: Int
    ): Response<ActionResponse> {
        return withContext(Dispatchers.IO) {
            // dismiss is set to false explicitly here, while dismissOwner leaves it at the
            // request's default.
            val request = EmployeeDismissOwnerRequest(transferTo = transferTo, dismiss = false)
            client.employeeService.moveOwner(
                workspaceId = workspaceId,
                request = request
            )
        }
    }

    override suspend fun changeAdmin(
        workspaceId: Int,
        newAdmin: Int
    ): Response<ActionResponse> {
        return withContext(Dispatchers.IO) {
            val request = ChangeAdminRequest(newAdmin = newAdmin,)
            client.employeeService.changeAdmin(
                workspaceId = workspaceId,
                request = request
            )
        }
    }

    /**
     * Loads the full action list to answer yes or no. For example, a list of [admin-change] gives
     * false, while [admin-change, any other type] gives true.
     */
    override suspend fun actionsIsPresent(workspaceId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val actions = client.departmentService.loadActions(workspaceId)
            // Admin change actions are not counted
            actions.filter { it.actionType != "admin-change" }.isNotEmpty()
        }
    }

    /**
     * Unlike actionsIsPresent, this keeps admin-change actions and maps every returned item to a
     * DepartmentAction.
     */
    override suspend fun loadActions(workspaceId: Int): List<DepartmentAction> {
        return withContext(Dispatchers.IO) {
            client.departmentService.loadActions(
                workspaceId
            ).map { DepartmentActionResponseMapper.fromDto(it) }
        }
    }
}
