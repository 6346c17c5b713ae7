/*
 * Serves profile data from a Realm cache and fills it from the network service when asked.
 * getEmployee, and getWorkspace for the user's own profile, first run a fetch step. That step
 * skips the network when a cached record exists and no refresh is requested. Each public method
 * then reads the record back through the long-lived Realm field. Fetched results are written
 * through separate short-lived default Realm instances inside transactions, so the value returned
 * is read from the store after the write.
 */
package com.dortevel.android.domain.repository.profile

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.data.network.ApiClient
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepositoryImpl @Inject constructor(private val client: ApiClient) : ProfileRepository {

    /**
     * Opened once when the object is built and reused for every read; Realm instances are confined
     * to the thread that opened them, so reads through it must happen on that thread.
     */
    private var realm: Realm = Realm.getDefaultInstance()

    override fun fetchCachedUser(employeeId: Int): EmployeeEntity? {
        return getEmployeeById(realm, employeeId)
    }

    override suspend fun getEmployee(workspaceId: Int, employeeId: Int, needRefresh: Boolean): EmployeeEntity? {
        fetchEmployee(workspaceId, employeeId, needRefresh)
        return getEmployeeById(realm, employeeId)
    }

    override suspend fun getWorkspace(workspaceId: Int, isSelfProfile: Boolean, needRefresh: Boolean): WorkspaceRealm? {
        // Only the user's own profile triggers a workspace fetch; any other profile returns
        // whatever is already stored, which may be null.
        if (!isSelfProfile) {
            return getWorkspaceById(realm, workspaceId)
        } else {
            fetchCurrentWorkspace(workspaceId, needRefresh)
            return getWorkspaceById(realm, workspaceId)
        }
    }

    private suspend fun fetchEmployee(workspaceId: Int, employeeId: Int, needRefresh: Boolean) {
        val cachedEmployee = getEmployeeById(realm, employeeId)
        // Example: a cached employee with needRefresh false returns here with no request, while a
        // cached one with needRefresh true, or no cached record, goes on to the network call.
        if (cachedEmployee != null && !needRefresh) { return }

        val result =
            withContext(Dispatchers.IO) { EmployeeEntity.fromDto(client.employeeService.getEmployee(workspaceId, employeeId)) }

        // Drop the stale cached copy once a fresh one is loaded, so a failed request keeps it
        Realm.getDefaultInstance().use { it.executeTransaction { cachedEmployee?.deleteFromRealm() } }
        // copyToRealmOrUpdate inserts the object or overwrites the row that has the same primary
        // key.
        Realm.getDefaultInstance().use { it.executeTransaction { it.copyToRealmOrUpdate(result) } }
    }

    private suspend fun fetchCurrentWorkspace(workspaceId: Int, needRefresh: Boolean) {
        val cachedWorkspace = getWorkspaceById(realm, workspaceId)
        if (cachedWorkspace != null && !needRefresh) { return }

        // Unlike employees, the stored workspace is not deleted at all; the fresh copy is written
        // over it.
        val resultWorkspace = withContext(Dispatchers.IO) {
            WorkspaceRealm.currentFromDto(client.workspaceService().getWorkspaceByIdAsync(workspaceId))
        }
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(resultWorkspace)
            }
        }
    }

}
