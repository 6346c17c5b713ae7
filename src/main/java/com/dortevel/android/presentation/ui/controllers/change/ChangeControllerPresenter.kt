/*
 * Keeps two ids: the controller being replaced, set by setupArgs, and its chosen replacement, set
 * by onControllerSelected. onSaveClick first checks that a replacement was chosen. It then asks
 * WorkspaceControllersModel to swap the two in the current workspace, showing progress meanwhile.
 * Errors go to handleError, and each emitted result sends the view back to the controllers screen.
 */
package com.dortevel.android.presentation.ui.controllers.change

import com.dortevel.android.R
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class ChangeControllerPresenter @Inject constructor(
    private val workspaceControllersModel: WorkspaceControllersModel
) : BasePresenter<ChangeControllerView>() {

    private var controllerToChangeId: Int? = null
    private var newControllerId: Int? = null

    fun setupArgs(controllerToChangeId: Int) {
        this.controllerToChangeId = controllerToChangeId
    }

    private fun changeController() {
        // requireNotNull runs while the flow is being built, so setupArgs must be called before a
        // save. onCompletion sits before catch, so progress is hidden after a failure as well as
        // after a success.
        presenterScope.launch {
            workspaceControllersModel
                .changeController(
                    workspaceId = getCurrentWorkspaceId(),
                    controllerToChange = requireNotNull(controllerToChangeId),
                    newController = requireNotNull(newControllerId)
                )
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { viewState.backToControllersScreen() }
        }
    }

    fun onSaveClick() {
        if (isAllValid()) {
            changeController()
        }
    }

    private fun isAllValid(): Boolean {
        var isValid = true

        // Only the replacement is checked; with none chosen, the selector shows the required-field
        // message and no request is sent.
        if (newControllerId == null) {
            viewState.toggleErrorMessage(
                applicationContext.getString(R.string.msg_error_field_required)
            )
            isValid = false
        }

        return isValid
    }

    fun onControllerSelected(newController: EmployeeShort) {
        newControllerId = newController.id
        viewState.setNewController(newController)
        // The empty message clears the required-field error left by an earlier failed save.
        viewState.toggleErrorMessage("")
    }

    fun openEmployeeSelectionDialog() {
        viewState.openEmployeeSelectionDialog(getCurrentWorkspaceId())
    }
}
