/*
 * Drives the self-profile edit screen: it fills the view from the stored self user and workspace,
 * collects edited values through change callbacks, and validates the names on save. Saving makes
 * three sequential network calls, writes the results to Realm, then hides progress and goes back.
 * Server errors for the three name fields go to the matching view error setters. A change listener
 * on the stored self user refreshes the view.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.data.datasource.database.saveSelfUser
import com.dortevel.android.data.datasource.database.saveWorkspace
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.error_handling.buildMessageErrorByField
import com.dortevel.android.data.network.io.dto.AvatarChangingRequest
import com.dortevel.android.data.network.io.dto.FileDto
import com.dortevel.android.data.network.io.request.profile.EmployeeUpdateRequest
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.utils.isValidFirstName
import com.dortevel.android.presentation.utils.isValidLastName
import com.dortevel.android.presentation.utils.isValidMiddleName
import com.dortevel.android.presentation.view.profile.EditSelfProfileView
import com.dortevel.utils.ifNotEmpty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.presenterScope

import org.json.JSONException
import org.json.JSONObject

@InjectViewState
class EditSelfProfilePresenter(private val workspaceId: Int, private val employeeId: Int) :
    BaseEditProfilePresenter<EditSelfProfileView>(workspaceId) {

    /**
     * Edited values are set only by the on*Changed callbacks and start empty; populateProfile
     * writes to the view, not to these fields.
     */
    private var firstName = ""
    private var lastName = ""
    private var middleName = ""
    private var address = ""
    private var about = ""
    
    /**
     * Looked up once at construction; when no self user is stored this is null and init registers
     * no listener.
     */
    private val selfUser = realm.getSelfUser()
    
    init {
        // Each change reported for the stored record re-runs populateProfile, so the view follows
        // later saves of the self user.
        selfUser?.doOnChanged {
            populateProfile()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        populateProfile()
    }


    @Throws(JSONException::class)
    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        val firstNameError = buildMessageErrorByField(httpErrors, "first_name")
            .ifNotEmpty { viewState.showFirstNameError(it) }
        val lastNameError = buildMessageErrorByField(httpErrors, "last_name")
            .ifNotEmpty { viewState.showLastNameError(it) }
        val middleNameError = buildMessageErrorByField(httpErrors, "middle_name")
            .ifNotEmpty { viewState.showMiddleNameError(it) }

        // Returns true (handled) once any name field had an error; only when all three messages
        // are empty does the base class decide, e.g. an error only for another field falls through
        // to super.
        if (firstNameError.isEmpty() && middleNameError.isEmpty() && lastNameError.isEmpty()) {
            return super.onSpecialHandleHttpErrors(httpErrors)
        } else {
            return true
        }
    }

    fun onFirstNameChanged(firstName: String) {
        this.firstName = firstName
    }

    fun onLastNameChanged(lastName: String) {
        this.lastName = lastName
    }

    fun onMiddleNameChanged(middleName: String) {
        this.middleName = middleName
    }

    fun onAddressChanged(address: String) {
        this.address = address
    }

    fun onAboutChanged(about: String) {
        this.about = about
    }

    override fun onSaveClick() {
        // && short-circuits, so an invalid last name skips the first and middle name checks and
        // their messages; tryToSaveProfile runs only when all pass.
        if (isValidLastName()
            && isValidFirstName()
            && isValidMiddleName()
        ) {
            tryToSaveProfile()
        }
    }

    private fun populateProfile() {
        realm.getSelfUser()?.run {
            viewState.run {
                setupLastName(lastName)
                setupFirstName(firstName)
                setupMiddleName(middleName)
                setupAvatar(avatarFile?.url ?: "", id.toString(), nameInitials())
            }
        }
        realm.getWorkspaceById(workspaceId)?.run {
            // The post code and description fill the address and about fields, the same pair that
            // tryToSaveProfile sends to changeWorkspaceInfo.
            viewState.setupAddress(postCode)
            viewState.setupAbout(description)
        }
    }
    
    private fun changeAvatar(file: FileDto?, onSuccess: () -> Unit, onError:() -> Unit) {
        // Runs on the IO scheduler and is observed on the main thread; on success the returned
        // user is saved before onSuccess, and on error handleError runs before onError.
        subscription.add(
            restApi.authService(true)
                .changeAvatar(AvatarChangingRequest(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        handleError(it)
                        onError()
                    },
                    onSuccess = {
                        realm.saveSelfUser(SelfUserRealm.fromDto(it))
                        onSuccess()
                    }
                )
        )
    }
    
    // The base upload handling continues whether or not the avatar change succeeded
    override fun onSuccessUploadImage(fileDto: FileDto?) {
        changeAvatar(
            fileDto,
            {
                super.onSuccessUploadImage(fileDto)
            }, {
                super.onSuccessUploadImage(fileDto)
        })
    }
    
    /**
     * The utility calls the lambda with a message when the name is invalid; a valid result clears
     * the error by showing an empty string.
     */
    private fun isValidLastName(): Boolean = isValidLastName(applicationContext, lastName) {
        viewState.showLastNameError(it)
    }.also { result ->
        if (result) {
            viewState.showLastNameError("")
        }
    }
    
    private fun isValidFirstName(): Boolean = isValidFirstName(applicationContext, firstName) {
        viewState.showFirstNameError(it)
    }.also { result ->
        if (result) {
            viewState.showFirstNameError("")
        }
    }
    
    // The middle name is optional, so it is only validated when entered
    private fun isValidMiddleName(): Boolean =
        if (middleName.isNotBlank() || middleName.isNotEmpty()) isValidMiddleName(applicationContext, 
            middleName
        ) {
            viewState.showMiddleNameError(it)
        }.also { result ->
            if (result) {
                viewState.showMiddleNameError("")
            }
        } else {
            true
        }
    
    private fun tryToSaveProfile() {
        viewState.showProgress()
        presenterScope.launch {
            try {
                // The three requests run one after another; an exception from any of them skips
                // the later requests and every Realm write and goes to handleError.
                val employee = withContext(Dispatchers.IO) {
                    restApi.employeeService.updateProfile(workspaceId, employeeId, EmployeeUpdateRequest(employeeId))
                }
                val userDto = withContext(Dispatchers.IO) {
                    restApi.authService().updateProfile(firstName, lastName, middleName)
                }
                val workspaceDto = withContext(Dispatchers.IO) {
                    restApi.workspaceService().changeWorkspaceInfo(workspaceId, address, about)
                }
                // Realm is written only after all three responses have arrived.
                realm.saveWorkspace(WorkspaceRealm.fromDto(workspaceDto))
                realm.saveSelfUser(SelfUserRealm.fromDto(userDto))
                val employeeEntity = realm.getEmployeeById(employee.id)
                // Contact fields are set inside a transaction; a null email or phone is stored as
                // an empty string, and a missing entity is left untouched.
                realm.executeTransaction {
                    employeeEntity?.apply {
                        email = employee.email ?: ""
                        phone = employee.phone ?: ""
                    }
                }
                viewState.hideProgress()
                viewState.goBack()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
