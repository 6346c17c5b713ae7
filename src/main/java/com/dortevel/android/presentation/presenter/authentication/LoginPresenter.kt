/*
 * Logs in by email and password or with a Google account, then decides where to go. Typed values
 * live in the three fields. onLoginClick validates them and calls the login endpoint, and
 * onSuccessLogin stores the tokens, the auth mode and, when asked, the credentials. The Google
 * path, getAccessToken, gets an OAuth token for the account, exchanges it with the server and
 * stores the same tokens. Both paths end in openNextScreen, which saves the current user. It then
 * either refreshes the stored workspaces and opens the picker, or hands an unfinished registration
 * to the authentication workflow.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.google.android.gms.auth.GoogleAuthUtil
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.saveSelfUser
import com.dortevel.android.data.datasource.database.saveWorkspaces
import com.dortevel.android.data.network.error_handling.buildMessageErrorByField
import com.dortevel.android.data.network.io.dto.auth.GoogleOAuthRequest
import com.dortevel.android.data.network.io.dto.auth.LoginRequest
import com.dortevel.android.data.network.io.dto.auth.TokenResponse
import com.dortevel.android.domain.enums.authentication.AuthMode
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowData
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowType
import com.dortevel.android.domain.models.workspace.WorkspacesModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.utils.isValidPassword
import com.dortevel.android.presentation.view.LoginView
import com.dortevel.components.ext.orElse
import com.dortevel.utils.ifNotEmpty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Logs in with email and password (or a Google account), stores the tokens, then routes to the
 * workspace picker or to the registration step that is still open.
 */
class LoginPresenter @Inject constructor(
    private val authenticationManger: AuthenticationManger,
    private val workspacesModel: WorkspacesModel
) : BasePresenter<LoginView>() {

    /**
     * Current form values, kept in step with the view by the change callbacks and prefilled from
     * saved credentials.
     */
    private var email = ""
    private var password = ""
    private var isSavePassword = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val savedEmail = preferences.savedEmail
        val savedPassword = preferences.savedPassword
        // Credentials are restored only when both email and password were saved; the save switch
        // then starts on.
        if (savedEmail != null && savedPassword != null) {
            email = savedEmail
            password = savedPassword
            isSavePassword = true
            viewState.onUpdateCredentials(savedEmail, savedPassword)
        }
        // Sent every time, so the switch shows off when nothing was restored.
        viewState.onSavePasswordChanged(isSavePassword)
    }

    /**
     * Shows server messages for the email and password fields. It returns true when either field
     * had one, so the error counts as handled; otherwise the error is left to the base presenter.
     * For example, errors with only a password entry show that message and return true.
     */
    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        val emailMessage = buildMessageErrorByField(httpErrors, "email").ifNotEmpty { viewState.showEmailError(it) }
        val passwordMessage = buildMessageErrorByField(httpErrors, "password").ifNotEmpty { viewState.showPasswordError(it) }
        return if (emailMessage.isEmpty() && passwordMessage.isEmpty()) {
            super.onSpecialHandleHttpErrors(httpErrors)
        } else {
            true
        }
    }

    fun onEmailChanged(email: String) {
        this.email = email
    }

    fun onPasswordChanged(password: String) {
        this.password = password
    }

    fun onSavePasswordChanged(isSavePassword: Boolean) {
        this.isSavePassword = isSavePassword
    }

    fun onForgotPasswordClick() {
        viewState.onForgotPasswordScreen()
    }

    fun onSignUpClick() {
        viewState.onSignUpClick()
    }

    fun onGoogleSignInClick() {
        viewState.onSignIn()
    }

    /**
     * The && stops at an invalid email, so the password is then neither checked nor marked.
     */
    fun onLoginClick() {
        // Only the email is trimmed; the password is sent as typed.
        val email = email.trim()
        val isValid = isValidEmail(applicationContext, email) { viewState.showEmailError(it) } &&
            isValidPassword(applicationContext, password) { viewState.showPasswordError(it) }
        if (!isValid) return

        viewState.showProgress()
        restApi.jwtService
            .login(LoginRequest(email, password))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { onSuccessLogin(it, email) }
            )
            .addTo(subscription)
    }

    /**
     * Returns the launched Job; every failure in the steps below, the Google token included, goes
     * to handleError.
     */
    fun getAccessToken(email: String) = presenterScope.launch {
        viewState.showProgress()
        try {
            // GoogleAuthUtil.getToken blocks, so it must not run on the main thread.
            val accessToken = withContext(Dispatchers.IO) {
                GoogleAuthUtil.getToken(applicationContext, email, GOOGLE_AUTH_URL)
            }
            // googleSignIn returns the whole Retrofit response, so success is checked through its
            // body.
            val response = withContext(Dispatchers.IO) {
                restApi.authService().googleSignIn(GoogleOAuthRequest(accessToken))
            }
            val body = response.body()
            if (body == null) {
                // An error status leaves the body null; its error body is shown as for the login.
                handleError(HttpException(response))
                return@launch
            }
            if (body.isNewUser) {
                // A Google account without an account here has to sign up first.
                viewState.hideProgress()
                viewState.showNeedRegisterDialog()
                return@launch
            }
            preferences.accessToken = body.access
            preferences.refreshToken = body.refresh
            // Stored as the enum's ordinal, so reordering AuthMode would change what stored values
            // mean.
            preferences.authMode = AuthMode.LOGIN.ordinal
            openNextScreen()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * email here is the trimmed value that was sent.
     */
    private fun onSuccessLogin(response: TokenResponse, email: String) {
        with(preferences) {
            accessToken = response.access
            refreshToken = response.refresh
            authMode = AuthMode.LOGIN.ordinal
            // The splash screen signs in again with these when the session has expired.
            savedEmail = if (isSavePassword) email else null
            savedPassword = if (isSavePassword) password else null
        }
        // Called from an Rx callback, so the suspending next step is started in presenterScope.
        presenterScope.launch { openNextScreen() }
    }

    /**
     * Catches its own errors, so callers need no try.
     */
    private suspend fun openNextScreen() {
        try {
            val currentUser = withContext(Dispatchers.IO) { restApi.authService().getCurrentUser() }
            realm.saveSelfUser(SelfUserRealm.fromDto(currentUser))
            preferences.currentUserId = currentUser.id

            // A null flag counts as completed here but as false in the workflow below. For
            // example, a null registration flag with a completed company goes straight to the
            // workspace picker.
            if (currentUser.isRegistrationCompleted != false && currentUser.isRegistrationCompanyCompleted != false) {
                // Each emitted list replaces all stored workspaces. Old ones are deleted first so
                // that ones gone from the server vanish, and a null list leaves the store empty.
                workspacesModel.loadWorkspaces().collect { each ->
                    val workspaces = each.orEmpty().map { WorkspaceRealm.fromDto(it) }
                    executeRealmTransaction { getAllWorkspaces().deleteAllFromRealm() }
                    realm.saveWorkspaces(workspaces)
                }
                // Reached only after the workspace flow completes.
                viewState.hideProgress()
                viewState.openWorkspacePickerScreen()
                return
            }
            // Registration is still open, so the workflow picks the next step from the two flags.
            authenticationManger.initWorkflow(
                AuthenticationWorkflowData(
                    flow = AuthenticationWorkflowType.WORKFLOW_ONE.flow,
                    isRegistrationCompleted = currentUser.isRegistrationCompleted.orElse(false),
                    isRegistrationCompanyCompleted = currentUser.isRegistrationCompanyCompleted.orElse(false),
                    isSocialRegistration = false
                )
            ).collect {
                viewState.hideProgress()
                viewState.openNextScreen(it.getNextScreen())
            }
        } catch (e: Exception) {
            handleError(e)
        }
    }

    companion object {
        /**
         * GoogleAuthUtil expects the scope in "oauth2:<scope>" form.
         */
        private const val GOOGLE_AUTH_URL = "oauth2:https://www.googleapis.com/auth/plus.login"
    }
}
