/*
 * Drives a profile-editing screen by loading the profile, mirroring the edited fields and saving
 * them back to the server and Realm. setArgs stores the ids and profile type, has profileModel
 * load the profile, and then populateProfile pushes the employee and workspace values to the view
 * and seeds the editable fields. The onXChanged callbacks keep those fields current, and
 * onSaveClick validates them before calling tryToSaveProfile. A changed phone only opens a
 * verification dialog, and tryToSaveProfileWithoutPhone sends the same update without the phone.
 * Each successful save writes the server's employee response to Realm and navigates back, and
 * INDIVIDUAL profiles also update the workspace.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.R
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getCurrentWorkspace
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.request.profile.EmployeeUpdateRequest
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.models.profile.ProfileModel
import com.dortevel.android.domain.models.verification.VerificationCheckModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.utils.isValidPhone
import com.dortevel.android.presentation.view.profile.EditProfileView
import com.dortevel.components.ext.orElse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.json.JSONObject
import javax.inject.Inject

class EditProfilePresenter @Inject constructor(
        private val verificationCheckModel: VerificationCheckModel,
        private val profileModel: ProfileModel
) : BasePresenter<EditProfileView>() {

    /**
     * Both ids stay null until setArgs runs, and while either is null the save methods return
     * without doing anything.
     */
    private var workspaceId: Int? = null
    private var employeeId: Int? = null
    private var needCheckVerification: Boolean = true
    /**
     * EMPLOYEE makes position mandatory, and INDIVIDUAL (the default before setArgs) also sends
     * address and about to the workspace endpoint.
     */
    private var profileType: ProfileType = ProfileType.INDIVIDUAL

    /**
     * These public fields hold the current form values and are what the save requests send.
     */
    var workPhone = ""
    var workEmail = ""
    var position: String? = null
    var address = ""
    var about = ""

    /**
     * Treats the error message as JSON and shows its "detail" value; optString yields an empty
     * string when that key is absent.
     */
    override fun onGenericError(cause: Throwable?) {
        if (cause?.localizedMessage != null) {
            val jsonObject = JSONObject(cause.localizedMessage)
            val error = jsonObject.optString("detail")
            viewState.snackBarLong(error)
        }
    }

    fun setArgs(workspaceId: Int, employeeId: Int, profileType: ProfileType, needCheckVerification: Boolean) {
        this.profileType = profileType
        this.workspaceId = workspaceId
        this.employeeId = employeeId
        this.needCheckVerification = needCheckVerification
        // Progress is shown before the launch and hidden in finally, so it clears on both success
        // and failure.
        viewState.showProgress()
        presenterScope.launch {
            try {
                profileModel.getProfile(true, workspaceId, employeeId, true)
                // populateProfile reads profileModel.employee and profileModel.workspace, so it
                // must run after getProfile completes.
                populateProfile()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onWorkPhoneChanged(phone: String) {
        this.workPhone = phone
    }

    fun onWorkEmailChanged(email: String) {
        this.workEmail = email
    }

    fun onPositionChanged(position: String) {
        this.position = position
    }

    fun onAddressChanged(address: String) {
        this.address = address
    }

    fun onAboutChanged(about: String) {
        this.about = about
    }

    fun onSaveClick() {
        // && short-circuits, so an invalid phone stops email and position from being checked and
        // only the phone error is shown.
        if (isValidPhone() && isValidEmail() && isValidPosition()) {
            tryToSaveProfile()
        }
    }

    private fun populateProfile() {
        val workspace = realm.getCurrentWorkspace()
        // A missing workspace or country falls back to an empty country code.
        val countryCode = workspace?.country?.alpha2Code

        profileModel.employee?.let { employee ->
            viewState.setupCountryCode(countryCode ?: "")
            viewState.setupWorkPhone(employee.phone)
            viewState.setupWorkEmail(employee.email)
            employee.position?.let { viewState.setupPosition(it) }
            // The field is assigned even when null, while the view is only updated for a non-null
            // position.
            this.position = employee.position
        }

        profileModel.workspace?.let { workspace ->
            viewState.setupAddress(workspace.postCode)
            viewState.setupAbout(workspace.description)

            // Seeding address and about means a save without edits resends the loaded values.
            address = workspace.postCode
            about = workspace.description
        }
    }

    private fun isValidPosition(): Boolean {
        // For example, EMPLOYEE with position "" shows the required-position error and returns
        // false, while INDIVIDUAL always returns true.
        if (profileType == ProfileType.EMPLOYEE) {
            if (position.isNullOrEmpty()) {
                val errorMessage = applicationContext.getString(R.string.profile_position_required)
                viewState.showPositionError(errorMessage)
                return false
            }
        }
        return true
    }

    /**
     * The utility reports an error message through the lambda, which forwards it to the view.
     */
    private fun isValidPhone(): Boolean = isValidPhone(applicationContext, workPhone) {
        viewState.showWorkPhoneError(it)
    }

    private fun isValidEmail(): Boolean = isValidEmail(applicationContext, workEmail) {
        viewState.showWorkEmailError(it)
    }

    private fun tryToSaveProfile() {
        val workspaceId = workspaceId ?: return
        val employeeId = employeeId ?: return

        // If profileModel.employee is null, the comparison is false and the verification dialog
        // opens. Stored "+100" with entered "+100" proceeds to save.
        val isSamePhone = profileModel.employee?.phone == workPhone
        // A new work phone is saved by its verification, then the rest without it
        if (!isSamePhone) {
            viewState.openVerificationDialog(workPhone)
            return
        }

        viewState.showProgress()
        presenterScope.launch {
            try {
                // The network calls run on Dispatchers.IO, and Realm and view calls run back in
                // presenterScope. The employee is updated first, so a failing workspace call
                // leaves the server employee changed but skips saveEmployee.
                val updatedEmployee = withContext(Dispatchers.IO) {
                    restApi.employeeService.updateProfile(workspaceId, employeeId, EmployeeUpdateRequest(id = employeeId, phone = workPhone, email = workEmail, position = position))
                }
                if (profileType == ProfileType.INDIVIDUAL) {
                    val updatedWorkspace = withContext(Dispatchers.IO) {
                        val dto = restApi.workspaceService().changeWorkspaceInfo(workspaceId, address, about)
                        WorkspaceRealm.currentFromDto(dto)
                    }
                    realm.saveWorkspace(updatedWorkspace)
                }
                // Realm receives the server's returned values, not the local fields.
                saveEmployee(updatedEmployee)
                viewState.hideProgress()
                viewState.goBack()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Sends the same update as tryToSaveProfile without a phone and with no validation or phone
     * comparison of its own.
     */
    fun tryToSaveProfileWithoutPhone() {
        val workspaceId = workspaceId ?: return
        val employeeId = employeeId ?: return

        viewState.showProgress()
        presenterScope.launch {
            try {
                val updatedEmployee = withContext(Dispatchers.IO) {
                    restApi.employeeService.updateProfile(workspaceId, employeeId, EmployeeUpdateRequest(id = employeeId, email = workEmail, position = position))
                }
                if (profileType == ProfileType.INDIVIDUAL) {
                    val updatedWorkspace = withContext(Dispatchers.IO) {
                        val dto = restApi.workspaceService().changeWorkspaceInfo(workspaceId, address, about)
                        WorkspaceRealm.currentFromDto(dto)
                    }
                    realm.saveWorkspace(updatedWorkspace)
                }
                saveEmployee(updatedEmployee)
                viewState.hideProgress()
                viewState.goBack()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Writes the response to both the employee record and the current workspace user inside one
     * transaction. Null strings become "" and a missing isPhoneVerified becomes false.
     */
    private fun saveEmployee(updatedEmployee: EmployeeBean) {
        realm.executeTransaction {
            realm.getEmployeeById(employeeId)?.apply {
                email = updatedEmployee.email ?: ""
                phone = updatedEmployee.phone ?: ""
                position = updatedEmployee.position ?: ""
                isPhoneVerified = updatedEmployee.isPhoneVerified.orElse(false)
            }
            realm.getCurrentWorkspace()?.user?.apply {
                email = updatedEmployee.email ?: ""
                // emailNotify is overwritten with the same address as email.
                emailNotify = updatedEmployee.email ?: ""
                phone = updatedEmployee.phone ?: ""
                _position = updatedEmployee.position ?: ""
                isPhoneVerified = updatedEmployee.isPhoneVerified.orElse(false)
            }
        }
    }

}
