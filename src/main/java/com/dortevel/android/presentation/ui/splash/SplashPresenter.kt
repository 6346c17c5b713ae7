/*
 * Decides which screen the splash view opens at launch, either from a deep link or from the stored
 * session. The presenter registers itself as the DeepLinkManager's controller. After
 * getDynamicLinks parses an intent, the manager calls back into one of the DeepLinkController
 * overrides, or into onEmptyDeepLink when there is no link. Most branches first check whether
 * preferences hold an access token, and network calls run on IO threads while their results are
 * handled on the main thread. openNextScreen is the shared fallback: it checks connectivity and
 * the token, then loads the current user, features and workspaces, and on a failure retries login
 * with the saved credentials.
 */
package com.dortevel.android.presentation.ui.splash

import android.content.Intent
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.saveSelfUser
import com.dortevel.android.data.datasource.database.saveWorkspaces
import com.dortevel.android.data.manager.DeepLinkAction
import com.dortevel.android.data.manager.DeepLinkController
import com.dortevel.android.data.manager.DeepLinkManager
import com.dortevel.android.data.network.io.dto.auth.ActivateAccountRequest
import com.dortevel.android.data.network.io.dto.auth.LoginRequest
import com.dortevel.android.data.network.io.dto.auth.TokenResponse
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.WebNavigation
import com.dortevel.android.domain.enums.ClientRouter
import com.dortevel.android.domain.enums.ProcessForm
import com.dortevel.android.domain.enums.authentication.AuthMode
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowData
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowType
import com.dortevel.android.domain.models.workspace.WorkspacesModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.android.isInternetConnected
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class SplashPresenter @Inject constructor(
    private val deepLinkManager: DeepLinkManager,
    private val authenticationManger: AuthenticationManger,
    private val workspacesModel: WorkspacesModel
) : BasePresenter<SplashView>(), DeepLinkController {

    /**
     * When true, which is the default, openNextScreen goes straight to the main screen once a
     * token exists and skips loading the user and workspaces. Setting it to false through
     * setIsNotificationDataNotEmpty turns that loading on.
     */
    private var isNotificationDataNotEmpty = true
    private var isNotificationDataEmpty = false

    fun setIsNotificationDataNotEmpty(value: Boolean) {
        isNotificationDataNotEmpty = value
    }

    /**
     * Registering here wires up the callbacks before getDynamicLinks can be called.
     */
    init {
        deepLinkManager.controller = this
    }

    /**
     * The result arrives later through the controller callbacks below, not as a return value.
     */
    fun getDynamicLinks(intent: Intent) {
        deepLinkManager.getDynamicLinks(intent)
    }

    override fun onEmptyDeepLink() {
        openNextScreen()
    }

    fun setIsNotificationDataEmpty(value: Boolean) {
        isNotificationDataEmpty = value
    }

    /**
     * With no access token, a link whose registration parameter is exactly "true" activates the
     * account and stores the returned tokens. Any other value, including null, logs out and opens
     * email confirmation. A user who already has a token goes to the main screen.
     */
    override fun onActivateAccount(token: String, uid: String, registration: String?) {
        if (isEmptyAccessToken()) {
            if (registration == REGISTRATION_VALUE_TRUE) {
                restApi.authService().activateAccount(
                    ActivateAccountRequest(token, uid)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = {
                            preferences.accessToken = it.access
                            preferences.refreshToken = it.refresh
                            viewState?.openActivateAccountScreen(token, uid)
                        }, onError = {
                            handleError(it)
                        }
                    ).addTo(subscription)
            } else {
                // The confirmation screen opens only inside logout's completion block.
                logout {
                    viewState?.openConfirmationEmailScreen(
                        token,
                        uid,
                        ProcessForm.REGISTRATION_PROCESS
                    )
                }
            }
        } else {
            viewState?.openMainScreen()
        }
    }

    override fun onRestorePassword(token: String, uid: String) {
        if (isEmptyAccessToken()) {
            viewState?.openRestorePasswordScreen(token, uid)
        } else {
            viewState?.openMainScreen()
        }
    }

    /**
     * Always logs out first, whether or not a token exists, and then confirms the invitation
     * inside logout's callback.
     */
    override fun onEmployeeInvitation(token: String) {
        logout {
            tryToConfirmInvitation(token)
        }
    }

    override fun onEmailChangeConfirm(token: String) {
        var form = token
        // Removes one trailing slash, so "abc/" becomes "abc" and "abc//" becomes "abc/".
        if (form.last() == '/') form = form.substring(FIRST_INDEX, form.length - 1)
        viewState?.openConfirmationEmailScreen(
            form,
            null,
            ProcessForm.CHANGE_EMAIL_PROCESS
        )
    }

    override fun handleClientRouter(router: ClientRouter, url: String) {
        if (isEmptyAccessToken()) {
            viewState?.openWelcomeScreen()
            return
        }
        // Group 1 of the router's match is the workspace id, and group 2 holds either a status or
        // an object id. If getArgs returns null, navigation falls back to workspace 0 with no
        // object id and no status.
        val webNavigation = router.getArgs(url)?.let { routerArgs ->
            val workspaceId = routerArgs.match.groupValues[1].toInt()
            var objectId: Int? = null
            // Order status links carry a textual status, all other routes a numeric id
            val status = try {
                when (router) {
                    ClientRouter.ORDER_STATUS -> routerArgs.match.groupValues[2]
                    else -> {
                        // toIntOrNull leaves objectId null for a non-numeric segment instead of
                        // throwing.
                        objectId = routerArgs.match.groupValues[2].toIntOrNull()
                        null
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
            WebNavigation(router, workspaceId, objectId, status)
        } ?: WebNavigation(router, 0, null, null)
        viewState?.openMainScreenWithNavigation(webNavigation)
    }

    /**
     * Passes the link's parameters through unchanged, so null workspace or object ids reach the
     * main screen as they are.
     */
    override fun handleRouteAction(action: DeepLinkAction, workspaceId: Int?, objectId: String?) {
        if (isEmptyAccessToken()) {
            viewState?.openWelcomeScreen()
            return
        }
        val deepLinkNavigation = DeepLinkNavigation(
            action = action,
            workspaceId = workspaceId,
            objectId = objectId
        )
        viewState?.openMainScreenWithNavigation(deepLinkNavigation)
    }

    /**
     * On success, the invitation's phone, VAT number and country are stored, and the sign-up
     * screen opens with the invitation's values, where missing ones become empty strings or
     * country 0. On error, it falls back to the normal launch routing through openNextScreen.
     */
    private fun tryToConfirmInvitation(token: String) {
        restApi.getInvitationService()
            .confirmInvitation(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    with(preferences) {
                        phoneInvitation = it.phone
                        vatNumberInvitation = it.vatNumber?.toString() ?: ""
                        countryId = it.country ?: 0
                    }
                    viewState?.openSignUpScreen(
                        it.email ?: "",
                        it.position ?: "",
                        it.inviter ?: "",
                        it.vatNumber?.toString() ?: "",
                        true,
                        it.phone ?: ""
                    )
                }, onError = {
                    handleError(it)
                    openNextScreen()
                }
            )
            .addTo(subscription)
    }

    /**
     * Logs in again with the email and password kept in preferences. If either is missing, it goes
     * to the welcome screen without a network call.
     */
    private fun tryToSignIn() {
        with(preferences) {
            val email = savedEmail
            val password = savedPassword
            if (email == null || password == null) {
                viewState?.openWelcomeScreen()
            } else {
                restApi.getJwtService()
                    .login(LoginRequest(email, password))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { onFailureLogin(it) }, onSuccess = { onSuccessLogin(it) })
                    .addTo(subscription)
            }
        }
    }

    /**
     * The tokens must be stored before openNextScreen runs, because it checks the access token and
     * would otherwise route to the welcome screen again.
     */
    private fun onSuccessLogin(response: TokenResponse) {
        with(preferences) {
            accessToken = response.access
            refreshToken = response.refresh
            // The auth mode is saved as the enum ordinal, so reordering the AuthMode constants
            // changes what a stored value means.
            setAuthMode(AuthMode.LOGIN.ordinal)
        }
        openNextScreen()
    }

    /**
     * Every login failure ends on the welcome screen, with no retry.
     */
    private fun onFailureLogin(throwable: Throwable) {
        viewState?.openWelcomeScreen()
    }

    /**
     * The checks run in order: no internet, then a missing token, then the notification flag. Only
     * when all of them pass does it fetch the current user in presenterScope.
     */
    private fun openNextScreen() {
        when {
            !applicationContext.isInternetConnected() -> {
                viewState?.openNoInternetConnectionScreen()
            }
            isEmptyAccessToken() -> {
                viewState?.openWelcomeScreen()
            }
            isNotificationDataNotEmpty -> {
                viewState?.openMainScreen()
            }
            else -> {
                presenterScope.launch {
                    // Any failure while loading the user's data falls back to signing in with saved credentials
                    try {
                        val currentUserResponse = withContext(Dispatchers.IO) {
                            restApi.authService().getCurrentUser()
                        }

                        val currentUser = SelfUserRealm.fromDto(currentUserResponse)
                        realm.saveSelfUser(currentUser)

                        preferences.currentUserId = currentUserResponse.id

                        // A missing completion flag counts as completed here through orElse(true),
                        // while the workflow below treats a missing flag as not completed.
                        val isUserFullyRegistered =
                            currentUserResponse.isRegistrationCompleted.orElse(true) &&
                                    currentUserResponse.isRegistrationCompanyCompleted.orElse(true)
                        if (isUserFullyRegistered) {
                            // Errors from the feature fetch are handled inside the flow, so they
                            // do not stop the workspace step.
                            featuresModel.getFeatures()
                                .catch { handleError(it) }
                                .collect { preferences.fetchCurrentReleaseFeatures(it) }

                            // Each emission replaces the cached workspaces: the old rows are
                            // deleted in a transaction and then the new list is saved. A null
                            // emission therefore leaves the cache empty.
                            workspacesModel.loadWorkspaces().collect { each ->
                                val workspaces = each.orEmpty().map { WorkspaceRealm.fromDto(it) }
                                executeRealmTransaction {
                                    getAllWorkspaces().deleteAllFromRealm()
                                }
                                realm.saveWorkspaces(workspaces)

                                // Keeps workspaces that are neither archived nor individual, and a
                                // missing flag counts as false, so such a workspace is kept.
                                val withoutSettings = each.orEmpty()
                                    .filterNot { dto -> dto.isArchived.orElse(false) }
                                    .filterNot { dto -> dto.isIndividual.orElse(false) }

                                // When no such workspace is left, the main screen opens straight
                                // to settings, for example for a user whose only workspace is
                                // individual.
                                if (withoutSettings.isEmpty()) {
                                    viewState?.openMainScreenWithNavigation(
                                        DeepLinkNavigation(
                                            action = DeepLinkAction.OPEN_SETTINGS,
                                            workspaceId = null,
                                            objectId = null
                                        )
                                    )
                                } else {
                                    viewState?.openMainScreen()
                                }
                            }
                        } else {
                            // Incomplete registration starts the authentication workflow with the
                            // known completion flags, and each emitted step opens its next screen.
                            authenticationManger.initWorkflow(
                                AuthenticationWorkflowData(
                                    flow = AuthenticationWorkflowType.WORKFLOW_ONE.flow,
                                    isRegistrationCompleted = currentUserResponse.isRegistrationCompleted.orElse(
                                        false
                                    ),
                                    isRegistrationCompanyCompleted = currentUserResponse.isRegistrationCompanyCompleted.orElse(
                                        false
                                    ),
                                    isSocialRegistration = false
                                )
                            ).collect { nextProcess -> viewState?.openNextScreen(nextProcess.getNextScreen()) }
                        }
                    } catch (exception: Exception) {
                        // Network, parsing and database failures all land here, and the splash
                        // then tries a fresh login with the saved credentials.
                        tryToSignIn()
                    }
                }
            }
        }
    }

    /**
     * Only an empty string counts as a missing token.
     */
    private fun isEmptyAccessToken() = preferences.accessToken.isEmpty()

    companion object {
        const val FIRST_INDEX = 0
        const val PRE_LAST_CHARACTER_SUBTRAHEND = 1
        // Compared as a string with the link's registration parameter.
        const val REGISTRATION_VALUE_TRUE = "true"
    }
}
