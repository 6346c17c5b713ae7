/*
 * Confirms the token of an email link and moves the user on. onContinueWorkClick sends the token
 * to the server according to mode, adding the uid only for activation, and onTokenReceived stores
 * the returned access and refresh tokens. A changed email then opens the main screen. A
 * registration goes on to onContinueClick, which loads the current user, stores it in Realm and
 * the preferences, and asks the authentication workflow for the next screen. The tokens are stored
 * before onContinueClick starts, so its user request is made after them.
 */
package com.dortevel.android.presentation.presenter

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.datasource.database.saveSelfUser
import com.dortevel.android.data.network.io.dto.auth.ActivateAccountRequest
import com.dortevel.android.data.network.io.dto.auth.SignInRequest
import com.dortevel.android.data.network.io.dto.auth.TokenResponse
import com.dortevel.android.domain.enums.ProcessForm
import com.dortevel.android.domain.manager.authentication.AuthenticationManger
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowData
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationWorkflowType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.ConfirmationEmailView
import com.dortevel.components.ext.orElse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * Opened from an activation or email change link. For an activated registration it continues the
 * registration workflow; otherwise it first confirms the link's token with the server.
 */
class ConfirmationEmailPresenter(
    private val token: String,
    private val uid: String,
    private val isRegister: Boolean,
    private val mode: ProcessForm
) : BasePresenter<ConfirmationEmailView>() {

    /**
     * Filled by the app component in init rather than through the constructor, which takes the
     * link's values; as a lateinit, it throws if read before injection.
     */
    @Inject
    lateinit var authenticationManger: AuthenticationManger

    init {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // isRegister picks the layout the view shows.
        viewState.setupViewMode(isRegister)
    }

    fun onContinueClick() {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val user = withContext(Dispatchers.IO) { restApi.authService().getCurrentUser() }
                realm.saveSelfUser(SelfUserRealm.fromDto(user))
                preferences.currentUserId = user.id
                // A null registration flag counts as not completed here.
                authenticationManger.initWorkflow(
                    AuthenticationWorkflowData(
                        flow = AuthenticationWorkflowType.WORKFLOW_ONE.flow,
                        isRegistrationCompleted = user.isRegistrationCompleted.orElse(false),
                        isRegistrationCompanyCompleted = user.isRegistrationCompanyCompleted.orElse(false),
                        isSocialRegistration = false
                    )
                ).collect {
                    // Runs for each screen the workflow emits.
                    viewState.hideProgress()
                    viewState.showNextScreen(it.getNextScreen())
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onContinueWorkClick() {
        viewState.showProgress()
        // As an expression, this when has to cover every ProcessForm value, so a new mode will not
        // compile until a request is chosen for it.
        val request = when (mode) {
            ProcessForm.CHANGE_EMAIL_PROCESS -> restApi.authService().confirmEmail(SignInRequest(token))
            ProcessForm.REGISTRATION_PROCESS -> restApi.authService().activateAccount(ActivateAccountRequest(token, uid))
        }
        // The request runs on the io scheduler and its result arrives on the main thread; its
        // disposable is kept in subscription.
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { onTokenReceived(it) }
            )
            .addTo(subscription)
    }

    private fun onTokenReceived(response: TokenResponse) {
        preferences.accessToken = response.access
        preferences.refreshToken = response.refresh
        // Only a registration continues into the workflow.
        if (mode == ProcessForm.REGISTRATION_PROCESS) {
            onContinueClick()
        } else {
            viewState.hideProgress()
            viewState.openMainScreen()
        }
    }
}
