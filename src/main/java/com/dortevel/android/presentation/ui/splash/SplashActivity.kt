/*
 * Entry screen that first asks the Play in-app update service whether an update exists, and only
 * then passes the launch intent's deep link, or the lack of one, to SplashPresenter. The
 * SplashView navigation methods implemented here are the screens the launch can lead to. When an
 * immediate update flow is started, its result arrives in onActivityResult: success resumes deep
 * link handling, and any other result runs the update check again. A listener registered in
 * onCreate and removed in onDestroy reports download progress with snackbars, and most navigation
 * methods clear the task and finish the splash.
 */
package com.dortevel.android.presentation.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dortevel.android.R
import com.dortevel.android.data.network.io.dto.notifications.DataNotification
import com.dortevel.android.data.network.io.dto.notifications.getDataNotificationExtra
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.WebNavigation
import com.dortevel.android.domain.enums.ProcessForm
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity
import com.dortevel.android.presentation.ui.authentication.ConfirmationEmailActivity
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.authentication.SignUpActivity
import com.dortevel.android.presentation.ui.authentication.WorkspacePickerActivity
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.common.NoInternetConnectionActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.users.NewPasswordActivity
import com.dortevel.components.ext.android.newIntent
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.activity_splash)
class SplashActivity : BaseActivityView(), SplashView {
    @Inject
    lateinit var presenterProvider: Provider<SplashPresenter>
    /**
     * moxyPresenter builds the presenter through the injected provider, so presenterProvider must
     * be set before the presenter is first used.
     */
    override val presenter: SplashPresenter by moxyPresenter { presenterProvider.get() }
    private lateinit var updateManager: AppUpdateManager

    /**
     * Only the DOWNLOADING and DOWNLOADED states give feedback, and every other install status is
     * ignored.
     */
    private val listener = InstallStateUpdatedListener { state: InstallState ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> this.snackBarShort(R.string.status_downloading)
            InstallStatus.DOWNLOADED -> showStatusDownloaded()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that presenterProvider is set before anything in the base
        // onCreate can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        presenter.setIsNotificationDataNotEmpty(intent.hasExtra("notification_data"))
        updateManager = AppUpdateManagerFactory.create(this)
        // The listener is registered before the update check so that progress of a flow started by
        // checkForUpdates is reported.
        updateManager.registerListener(listener)
        checkForUpdates()
        presenter.setIsNotificationDataEmpty(!intent.hasExtra("notification_data"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the update flow started in checkForUpdates is handled here. RESULT_OK
        // lets navigation go on, while a cancel or error runs the check again, so the immediate
        // update is offered again.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                handleDynamicLink()
            } else {
                checkForUpdates()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration in onCreate, so the manager keeps no reference to this
        // activity once it is destroyed.
        updateManager.unregisterListener(listener)
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // Whatever animations callers ask for, every transition from this screen runs without
        // animation.
        super.overridePendingTransition(0, 0)
    }

    /**
     * The branches that call handleDynamicLink let navigation go on straight away. Once an
     * update flow is started, navigation waits for onActivityResult.
     */
    private fun checkForUpdates() {
        updateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                when (appUpdateInfo.updateAvailability()) {
                    UpdateAvailability.UPDATE_NOT_AVAILABLE,
                    UpdateAvailability.UNKNOWN,
                    -> handleDynamicLink()
                    // For example, UPDATE_AVAILABLE where only flexible updates are allowed goes
                    // straight to handleDynamicLink, with no update prompt.
                    UpdateAvailability.UPDATE_AVAILABLE ->
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            updateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                UPDATE_REQUEST_CODE,
                            )
                        } else {
                            handleDynamicLink()
                        }
                    // An immediate update that is already in progress is resumed with the same
                    // flow instead of being skipped.
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> updateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        UPDATE_REQUEST_CODE,
                    )
                    else -> {}
                }
            }
            .addOnFailureListener {
                // If the update info cannot be fetched, the launch is not blocked and navigation
                // goes on as if no update existed.
                handleDynamicLink()
            }
    }

    private fun showStatusDownloaded() {
        // The snackbar's action calls completeUpdate, which installs the downloaded update and
        // restarts the app.
        Snackbar.make(findViewById(android.R.id.content), R.string.status_downloaded, Snackbar.LENGTH_LONG)
            .setAction(R.string.app_update_restart_app) { updateManager.completeUpdate() }
            .show()
    }

    override fun openWelcomeScreen() {
        // NEW_TASK with CLEAR_TASK makes the target the root of a fresh task, and
        // finishAndRemoveTask removes the splash's task as well.
        startActivity(Intent(this, WelcomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finishAndRemoveTask()
    }

    override fun openNoInternetConnectionScreen() {
        startActivity(Intent(this, NoInternetConnectionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finishAndRemoveTask()
    }

    override fun openActivateAccountScreen(token: String, uid: String) {
        startActivity(
            ConfirmationEmailActivity.createIntent(this, token, uid,
                registration = true,
                ProcessForm.REGISTRATION_PROCESS
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finishAndRemoveTask()
    }

    override fun openRestorePasswordScreen(token: String, uid: String) {
        startActivity(
            NewPasswordActivity.createIntent(
                this,
                uid = uid,
                token = token
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finishAndRemoveTask()
    }

    override fun openLoginScreen() {
        // Unlike most other destinations, login is started without task flags, though
        // finishAndRemoveTask still ends the splash.
        startActivity(LoginActivity.newIntent(this))
        finishAndRemoveTask()
    }

    override fun openSignUpScreen(
        email: String,
        position: String,
        subordinateEmail: String,
        vatNumber: String,
        signUpWithoutConfirmation: Boolean,
        phone: String,
    ) {
        startActivity(
            SignUpActivity.createIntent(
                this,
                email = email,
                position = position,
                subordinateEmail = subordinateEmail,
                signUpWithoutConfirmation = signUpWithoutConfirmation,
                vatNumber = vatNumber,
                phone = phone,
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        finishAndRemoveTask()
    }

    /**
     * This overload and the DeepLinkNavigation one differ only in the navigation type passed to
     * MainActivity, and both end with a plain finish.
     */
    override fun openMainScreenWithNavigation(navigation: WebNavigation) {
        startActivity(
            MainActivity.createIntent(
                this,
                navigation
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    override fun openWorkspacePickerScreen() {
        // The splash is not finished here, so it stays below the picker in the back stack.
        startActivity(Intent(this, WorkspacePickerActivity::class.java))
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        startActivity(
            MainActivity.createIntent(
                this,
                navigation
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    override fun openConfirmationEmailScreen(token: String, uid: String?, isConfirmEmailAction: ProcessForm) {
        startActivity(
            ConfirmationEmailActivity.createIntent(this, token, uid,
                registration = false,
                isConfirmEmailAction
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    /**
     * Only FILL_OUT_PROFILE and ADD_COMPANY are accepted; any other screen throws
     * IllegalArgumentException before finish runs.
     */
    override fun openNextScreen(nextScreen: AuthenticationScreen) {
        when (nextScreen) {
            AuthenticationScreen.FILL_OUT_PROFILE -> startActivity(newIntent(CompleteProfileActivity::class))
            AuthenticationScreen.ADD_COMPANY -> startActivity(CreateWorkspaceActivity.newIntent(this))
            else -> throw IllegalArgumentException()
        }
        finish()
    }

    private fun handleDynamicLink() {
        // With no data URI in the launch intent, the presenter is told there is no deep link;
        // otherwise the whole intent is handed to it to resolve.
        if (intent.data == null) presenter.onEmptyDeepLink() else presenter.getDynamicLinks(intent)
    }

    override fun openMainScreen() {
        // A workspace_id extra takes priority over notification_data. For a launch that carries
        // both, the extras are read through getDataNotificationExtra, and the notification_data
        // parcel is never read.
        if (intent.hasExtra("workspace_id")) {
            startActivity(
                MainActivity.createIntent(
                    this,
                    intent.getDataNotificationExtra()
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } else if (intent.hasExtra("notification_data")) {
            // The extra is expected to be a DataNotification, because the non-null assertion and
            // the cast below throw for anything else.
            val dataNotification = intent.getParcelableExtra<Parcelable>("notification_data")!!

            startActivity(
                MainActivity.createIntent(
                    this,
                    dataNotification as DataNotification
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } else {
            // Without either extra, the base class decides how the main screen opens, and finish
            // below still runs for all three branches.
            super.openMainScreen()
        }
        finish()
    }

    companion object {
        private const val TAG = "SplashActivity"
        /**
         * The update flow is started with this code, and onActivityResult uses it to pick out the
         * update flow's result.
         */
        private const val UPDATE_REQUEST_CODE = 1199
    }
}
