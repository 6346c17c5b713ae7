/*
 * Runs the dialog for changing a workspace's administrator. The user opens an employee selection
 * dialog, the chosen employee's id is stored in newAdmin, and accepting sends a change-admin
 * request for the current workspace in a presenter coroutine. Validation runs before that
 * coroutine starts, so a missing choice shows a message and no request is sent. Success shows a
 * confirmation and closes the dialog, while a failed response or an exception ends in a snackbar
 * or handleError.
 */
package com.dortevel.android.presentation.presenter.team

import com.google.gson.Gson
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.models.team.TeamModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.ChangeAdminDialogView
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

class ChangeAdminPresenter @Inject constructor(private val teamModel: TeamModel) :
    BasePresenter<ChangeAdminDialogView>() {
    /**
     * Id of the employee chosen in onResponsibleSelected; it stays null until a choice is made,
     * which makes isValid fail.
     */
    private var newAdmin: Int? = null

    fun onCloseClick() {
        viewState.dismiss()
    }

    fun onAcceptClick() {
        // isValid must pass before launching, because the request below uses newAdmin with a
        // non-null assertion.
        if (isValid()) {
            presenterScope.launch {
                viewState.showProgress()
                try {
                    val response = teamModel.changeAdmin(currentWorkspaceId, newAdmin!!)
                    // Progress is hidden before branching so that both success and error responses
                    // leave it off.
                    viewState.hideProgress()
                    if (response.isSuccessful) {
                        viewState.snackBarLong("Запрос на смену администратора отправлен!")
                        viewState.dismiss()
                    } else {
                        // The error body is a JSON list of messages; only the first one is shown
                        val errors =
                            Gson().fromJson(response.errorBody()?.string() ?: "", List::class.java)
                        viewState.snackBarLong(errors.firstOrNull() as? String ?: "")
                    }
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    private fun isValid(): Boolean {
        var result = true
        if (newAdmin == null) {
            viewState.snackBarLong("Выберите нового администратора")
            result = false
        }
        return result
    }

    fun onEmployeeSelectionClick(dialogTitle: String) {
        val params: HashMap<String, String> = HashMap()
        // Both filter flags are passed as the string "true" because the map holds only string
        // values.
        params["is_active"] = "true"
        params["exclude_bench"] = "true"
        viewState.openEmployeeSelectionDialog(currentWorkspaceId, params, dialogTitle)
    }

    fun onResponsibleSelected(employee: EmployeeEntity) {
        newAdmin = employee.id
    }
}
