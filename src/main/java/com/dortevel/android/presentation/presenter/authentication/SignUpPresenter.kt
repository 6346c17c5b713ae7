/*
 * Drives the sign-up screen. The view's input callbacks fill signUpRequest, and the e-mail,
 * password, promo code and privacy-policy consent are checked before the user registers by e-mail
 * or with a Google access token. E-mail sign-up without confirmation stores the returned tokens
 * and starts the authentication workflow at once. When confirmation is required, it opens the
 * confirmation info screen instead. Google sign-in stores tokens, then starts the workflow for new
 * users, or loads the current user for existing ones. Network work runs both as RxJava
 * subscriptions added to subscription and as coroutines in presenterScope, and field errors from
 * the server are shown next to the matching inputs.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.google.android.gms.auth.GoogleAuthUtil
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.saveSelfUser
import com.dortevel.android.data.datasource.database.saveWorkspaces
import com.dortevel.android.data.network.error_handling.buildMessageErrorByField
import com.dortevel.android.data.network.error_handling.handleNetworkError
import com.dortevel.android.data.network.io.dto.AvatarChangingRequest
import com.dortevel.android.data.network.io.dto.FileDto
import com.dortevel.android.data.network.io.dto.auth.GoogleOAuthRequest
import com.dortevel.android.data.network.io.dto.auth.GoogleOAuthTokenResponse
import com.dortevel.android.data.network.io.dto.auth.SignUpRequest
import com.dortevel.android.domain.enums.authentication.AuthMode
import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationInviteData
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowData
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.utils.isValidPassword
import com.dortevel.android.presentation.utils.multipartBodyFromFile
import com.dortevel.android.presentation.view.SignUpView
import com.dortevel.components.ext.orElse
import com.dortevel.utils.ifNotEmpty
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.json.JSONObject
import retrofit2.HttpException
import javax.inject.Inject

/**
 * signUpWithoutConfirmation picks the sign-up endpoint and hides Google sign-in and the promo
 * field. email seeds the request. position, subordinateEmail and vatNumber go into the workflow
 * invite data, and phone and vatNumber are passed on to the next screen.
 */
class SignUpPresenter(
    private val email: String,
    private val subordinateEmail: String,
    private val position: String,
    private val signUpWithoutConfirmation: Boolean,
    val vatNumber: String,
    val phone: String,
    private val saveFilePath: String?,
) :
    BasePresenter<SignUpView>() {

    /**
     * Filled by the inject call in init; used only to start the authentication workflow after
     * sign-up or Google sign-in.
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManger

    /**
     * Updated from the checkbox; it gates both continuing with sign-up and switching to sign-in.
     */
    private var isPrivacyPolicyAccepted: Boolean = false
    /**
     * Set by checkPromoCode from the server's answer; isValidPromoCode consults it only while a
     * non-blank code is stored.
     */
    private var promoCodeAccepted: Boolean = false
    /**
     * Stored through saveAvatarUrl and read by downloadFile after a new Google user registers.
     */
    private var avatarUrl: String? = null

    /**
     * The single request object that the input callbacks write into; it starts with the
     * constructor e-mail and is sent as it stands on sign-up.
     */
    var signUpRequest: SignUpRequest = SignUpRequest().also {
        it.email = email
    }

    init {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showGoogleSignIn(!signUpWithoutConfirmation)
        viewState.showPromoCodeField(!signUpWithoutConfirmation)
        viewState.setupEmail(signUpRequest.email)
    }

    /**
     * Each handled field (email, password, isActive, code) with a server message is shown at its
     * input. If any of them had a message this returns true, so the base handling is skipped. For
     * example, a response carrying only a password error shows it and returns true.
     */
    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        val emailHasMessage = buildMessageErrorByField(httpErrors, "email").ifNotEmpty { viewState.showEmailError(it) }
        val passwordHasMessage = buildMessageErrorByField(httpErrors, "password")
            .ifNotEmpty { viewState.showPasswordError(it) }
        // The account is not activated yet: show the error and resend the activation e-mail
        val isActiveMessage = buildMessageErrorByField(httpErrors, "isActive").ifNotEmpty { message ->
            presenterScope.launch {
                try {
                    viewState.showRegistrationError(message)
                    // The resend uses signUpRequest.email, so it targets whatever address is
                    // currently typed.
                    val response = restApi.authService().activationResend(signUpRequest.email)
                    if (response.isSuccessful) {
                        viewState.snackBarLong("Повторное письмо отправлено!")
                    } else {
                        // The first nonFieldErrors entry is shown. A missing error body parses an
                        // empty string, which org.json's JSONObject rejects, so the exception goes
                        // to handleError.
                        viewState.snackBarLong(JSONObject(response.errorBody()?.string() ?: "")
                            .optJSONArray("nonFieldErrors").getString(0))
                    }
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
        val promoCodeHasMessage = buildMessageErrorByField(httpErrors, "code").ifNotEmpty { viewState.showPromoCodeError(it) }
        // All four empty means none of the handled fields came back, so the base class decides.
        return if (emailHasMessage.isEmpty()
            && passwordHasMessage.isEmpty()
            && isActiveMessage.isEmpty()
            && promoCodeHasMessage.isEmpty()) {
            super.onSpecialHandleHttpErrors(httpErrors)
        } else {
            true
        }
    }

    fun onEmailChanged(email: String) {
        signUpRequest.email = email
    }

    fun onPasswordChanged(password: String) {
        signUpRequest.password = password
    }

    fun onPromoCodeChanged(promoCode: String?) {
        // Blank input is stored as null so no promo code is sent.
        signUpRequest.promoCode = if (promoCode.isNullOrBlank()) null else promoCode
        // True for any non-empty input, including whitespace only. In that case the stored code is
        // null, so checkPromoCode returns without a request.
        if ((!promoCode.isNullOrEmpty()).or(!promoCode.isNullOrBlank())) {
            checkPromoCode()
        }
    }

    fun onPrivacyPolicyChanged(isAccepted: Boolean) {
        isPrivacyPolicyAccepted = isAccepted
    }

    fun saveAvatarUrl(avatarUrl: String) {
        this.avatarUrl = avatarUrl
    }

    /**
     * Checks short-circuit: the first failing check shows its error and the rest are skipped.
     */
    fun onContinueClick() {
        if (isValidInputData()) {
            tryToSignUp()
        }
    }

    fun onSignInClick() {
        if (validatePrivacyPolicy()) {
            viewState.onSignIn()
        }
    }

    /**
     * GoogleAuthUtil.getToken blocks, so it runs on Dispatchers.IO before the token is exchanged
     * with the server in checkToken. The launched Job is returned.
     */
    fun getAccessToken(email: String) =
        presenterScope.launch {
            try {
                val accessToken = withContext(Dispatchers.IO) {
                    GoogleAuthUtil.getToken(
                        applicationContext,
                        email,
                        GOOGLE_AUTH_URL
                    )
                }
                checkToken(accessToken)
            } catch (e: Exception) {
                handleError(e)
            }
        }

    private fun checkPromoCode() {
        // Reads the stored code rather than the raw input, so a cleared field skips the request.
        val promoCode = signUpRequest.promoCode ?: return
        presenterScope.launch {
            try {
                withContext(Dispatchers.IO) { restApi.promoCodeService.checkPromoCode(promoCode) }
                // Any call that completes without an exception counts as acceptance.
                promoCodeAccepted = true
                viewState.showPromoCodeError(null)
                viewState.showPromoSuccess("Промокод принят")
            } catch (e: Exception) {
                // On failure the success text is cleared and the code is marked rejected before
                // the error is passed to handleNetworkError.
                viewState.showPromoSuccess(null)
                promoCodeAccepted = false
                handleNetworkError(applicationContext, e, this@SignUpPresenter)
                e.printStackTrace()
            }
        }
    }

    private fun checkToken(token: String) = presenterScope.launch {
        // The progress shown here is hidden by onSuccessGoogleSignIn.
        viewState.showProgress()
        try {
            val response = withContext(Dispatchers.IO) {
                restApi.authService().googleSignIn(GoogleOAuthRequest(token))
            }
            // A response without a body (an error status) is shown as an HTTP error.
            response.body()?.let(::onSuccessGoogleSignIn) ?: handleError(HttpException(response))
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun onLoginClick() {
        viewState.openLoginScreen()
    }

    private fun isValidInputData() =
        isValidEmail(applicationContext, signUpRequest.email) { viewState.showEmailError(it) } &&
            isValidPassword(applicationContext, signUpRequest.password) { viewState.showPasswordError(it) } &&
            isValidPromoCode() &&
            validatePrivacyPolicy()

    /**
     * An absent or blank code passes. A present code passes only after the server check accepted
     * it, and otherwise false is returned without showing an error.
     */
    private fun isValidPromoCode(): Boolean {
        val promoCode = signUpRequest.promoCode
        if (!promoCode.isNullOrBlank() && !promoCodeAccepted) {
            return false
        }
        return true
    }

    private fun validatePrivacyPolicy(): Boolean {
        // The current state is pushed to the view on every call, so the error display always
        // matches the returned value.
        viewState.showPrivacyPolicyError(isPrivacyPolicyAccepted)
        return isPrivacyPolicyAccepted
    }

    private fun tryToSignUp() {
        viewState.showProgress()
        // The endpoint without confirmation returns tokens directly, so they are stored,
        // workspaces are loaded and the workflow starts. The other endpoint only completes, and
        // the user is sent to the confirmation info screen for the typed e-mail.
        if (signUpWithoutConfirmation) {
            restApi.authService()
                .signUpWithoutConfirmation(signUpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .let { observable ->
                    subscription.add(
                        observable.subscribeBy(
                            onError = { handleError(it) },
                            onSuccess = {
                                preferences.accessToken = it.access
                                preferences.refreshToken = it.refresh
                                loadWorkspaces()
                                onSuccessSignUp()
                            }
                        )
                    )
                }
        } else {
            restApi.authService()
                .signUp(signUpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .let { observable ->
                    subscription.add(
                        observable.subscribeBy(
                            onError = { handleError(it) },
                            onComplete = { viewState.hideProgress(); viewState.openConfirmationEmailInfoScreen(signUpRequest.email) }
                        )
                    )
                }
        }

    }

    /**
     * Tokens are stored first so the calls that follow use them.
     */
    private fun onSuccessGoogleSignIn(response: GoogleOAuthTokenResponse) {
        viewState.hideProgress()
        preferences.run {
            accessToken = response.access
            refreshToken = response.refresh
        }
        // New users load workspaces and start the workflow marked as social. Existing users switch
        // to AuthMode.LOGIN and are routed by onSuccessSignIn.
        if (response.isNewUser) {
            loadWorkspaces()
            downloadFile()
            onSuccessSignUp(true)
        } else {
            preferences.authMode = AuthMode.LOGIN.ordinal
            onSuccessSignIn()
        }
    }

    private fun downloadFile() {
        viewState.showProgress()
        avatarUrl?.takeIf(String::isNotEmpty)
            ?.takeIf { saveFilePath?.length ?: 0 > 0 }
    }

    private fun uploadImage(path: String) {
        restApi.dataFileService
            .uploadFile(
                currentWorkspaceId,
                multipartBodyFromFile(path)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { observable ->
                subscription.add(
                    observable.subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = { changeAvatar(it.firstOrNull()) }
                    )
                )
            }
    }

    private fun changeAvatar(file: FileDto?) {
        restApi.authService(true)
            .changeAvatar(AvatarChangingRequest(file))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { observable ->
                subscription.add(
                    observable.subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = { selfUserDto ->
                            realm.saveSelfUser(
                                SelfUserRealm.fromDto(selfUserDto)
                            )
                        }
                    )
                )
            }
    }

    /**
     * Mapping to WorkspaceRealm runs on the io scheduler. toList comes after observeOn, so
     * onSuccessWorkspace gets the whole list once, on the main thread.
     */
    private fun loadWorkspaces() {
        restApi.workspaceService()
            .getWorkspaces()
            .subscribeOn(Schedulers.io())
            .flatMap { Observable.fromIterable(it.results) }
            .map { WorkspaceRealm.fromDto(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            .let { observable ->
                subscription.add(
                    observable.subscribeBy(
                        onError = { handleError(it) },
                        onSuccess = { onSuccessWorkspace(it) }
                    )
                )
            }
    }

    private fun onSuccessWorkspace(workspaces: List<WorkspaceRealm>) {
        // With a current workspace, only the fetched copy with the same id is flagged current; if
        // none matches, nothing is flagged.
        workspaceManager.currentWorkspace?.let { workspace ->
            workspaces.find { item -> item.id == workspace.id }?.isCurrent = true
        } ?: run {
            // No current workspace yet: prefer a non-individual one, otherwise the first
            val workspace = workspaces.find { item ->
                !item.isIndividual
            } ?: workspaces.firstOrNull()
            // An empty list leaves workspace null, so the manager's current workspace becomes
            // null.
            workspace?.isCurrent = true
            workspaceManager.currentWorkspace = workspace
        }

        // Stored workspaces are deleted before the fresh list is saved, so Realm ends up holding
        // only what the server returned.
        executeRealmTransaction {
            getAllWorkspaces().deleteAllFromRealm()
        }
        realm.saveWorkspaces(workspaces)
    }

    /**
     * isSocialRegistration stays false for e-mail sign-up. The invite data carries the
     * constructor's position, e-mail, inviter e-mail and VAT number.
     */
    private fun onSuccessSignUp(isSocialRegistration: Boolean = false) {
        viewState.hideProgress()
        val workflowData = AuthenticationWorkflowData(
            flow = AuthenticationWorkflowType.WORKFLOW_ONE.flow,
            isRegistrationCompleted = false,
            isRegistrationCompanyCompleted = false,
            isSocialRegistration = isSocialRegistration,
            inviteData = AuthenticationInviteData(
                position = Position.fromString(string = position),
                email = this.email,
                inviterEmail = this.subordinateEmail,
                vatNumber = this.vatNumber
            )
        )
        presenterScope.launch {
            // Every value the workflow flow emits opens its next screen, passing phone and
            // vatNumber along.
            authenticationManager.initWorkflow(workflowData)
                .collect {
                    viewState.showNextScreen(nextScreen = it.getNextScreen(),
                        signUpResponsePhone = phone,
                        vatNumber = vatNumber
                    )
                }
        }
    }

    private fun onSuccessSignIn() {
        presenterScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    restApi.authService().getCurrentUser()
                }

                // The user is saved before routing, whichever branch follows.
                realm.saveSelfUser(SelfUserRealm.fromDto(dto = result))

                // != false treats null as completed. For example, true and null opens the
                // workspace picker, while true and false starts the workflow.
                if (result.isRegistrationCompleted != false && result.isRegistrationCompanyCompleted != false) {
                    viewState.openWorkspacePickerScreen()
                    return@launch
                }
                // orElse(false) turns a null flag into false. A null reaches here only when the
                // other flag is explicitly false.
                val workflowData = AuthenticationWorkflowData(
                    flow = AuthenticationWorkflowType.WORKFLOW_ONE.flow,
                    isRegistrationCompleted = result.isRegistrationCompleted.orElse(false),
                    isRegistrationCompanyCompleted = result.isRegistrationCompanyCompleted.orElse(false),
                    isSocialRegistration = true
                )
                authenticationManager.initWorkflow(workflowData)
                    .collect {
                        viewState.showNextScreen(nextScreen = it.getNextScreen())
                    }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
    companion object {
        /**
         * The OAuth2 scope passed to GoogleAuthUtil.getToken; the "oauth2:" prefix requests an
         * access token for that scope.
         */
        private const val GOOGLE_AUTH_URL = "oauth2:https://www.googleapis.com/auth/plus.login"
    }
}
