/*
 * Saves the current user's employee profile through the employee service, then copies the returned
 * email and phone into the local Realm records. The view starts a save through onSaveClick. On
 * success, progress is hidden and the view goes back; failures go to handleError. onGenericError
 * parses an error message as JSON and shows its detail field in a long snackbar.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.network.io.request.profile.EmployeeUpdateRequest
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.profile.EditEmployeeProfileView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope
import org.json.JSONObject

@InjectViewState
class EditEmployeeProfilePresenter : BasePresenter<EditEmployeeProfileView>() {

    /**
     * Read once when the presenter is built; it is -1 when there is no current workspace or user.
     */
    internal var employeeId: Int = workspaceManager.currentWorkspace?.user?.id ?: -1

    override fun onGenericError(throwable: Throwable?) {
        if (throwable != null && throwable.localizedMessage != null) {
            // The message has to be JSON text, or this constructor throws JSONException.
            val jsonObject = JSONObject(throwable.localizedMessage)
            viewState.snackBarLong(jsonObject.optString("detail"))
        }
    }

    fun onSaveClick() {
        tryToSaveProfile()
    }

    private fun tryToSaveProfile() {
        viewState.showProgress()
        presenterScope.launch {
            try {
                val employee = withContext(Dispatchers.IO) {
                    // The request carries only the employee id, and the returned employee supplies
                    // the email and phone written below.
                    restApi.employeeService.updateProfile(
                            currentWorkspaceId,
                            employeeId,
                            EmployeeUpdateRequest(employeeId)
                    )
                }
                // Looked up before the transaction starts; a null result skips only the employee
                // update, not the self-user or workspace updates.
                val employeeRealm = realm.getEmployeeById(employee.id)
                // A single transaction updates every local copy of this contact data together: the
                // employee, the self user and the user of each stored workspace.
                realm.executeTransaction {
                    if (employeeRealm != null) {
                        employeeRealm.email = employee.email ?: ""
                        employeeRealm.phone = employee.phone ?: ""
                    }
                    val selfUserRealm = it.getSelfUser()
                    if (selfUserRealm != null) {
                        selfUserRealm.email = employee.email ?: ""
                        selfUserRealm.phone = employee.phone ?: ""
                    }
                    val workspaces = it.getAllWorkspaces()
                    for (workspace in workspaces) {
                        workspace.user?.apply {
                            // Workspace users keep the email in emailNotify.
                            emailNotify = employee.email ?: ""
                            phone = employee.phone ?: ""
                        }
                    }
                }
                // Reached only when both the request and the transaction succeed.
                viewState.hideProgress()
                viewState.goBack()
            } catch (t: Exception) {
                handleError(t)
            }
        }
    }
}
