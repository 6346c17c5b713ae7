/*
 * Login screen driven by a Moxy presenter: setupView forwards every input and tap to
 * LoginPresenter, and the presenter answers through the LoginView callbacks below to show errors,
 * fill fields or navigate. Google sign-in is a round trip: the presenter calls onSignIn, Google's
 * sign-in activity is started for result, and onActivityResult passes the account email to
 * presenter.getAccessToken. The technical support screen is also started for result, and a
 * successful return shows a confirmation snackbar. Every exit to a next authentication screen
 * finishes this activity.
 */
package com.dortevel.android.presentation.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityLoginBinding
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.authentication.LoginPresenter
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.presentation.ui.users.ForgotPasswordActivity
import com.dortevel.android.presentation.view.LoginView
import com.dortevel.components.ext.android.newIntent
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.onTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import timber.log.Timber

/**
 * Email and password login, with Google sign-in as the alternative.
 */
class LoginActivity : BaseActivityView(), LoginView {

    /**
     * A Provider lets the moxyPresenter delegate create a LoginPresenter only when Moxy has no
     * presenter kept for this screen.
     */
    @Inject
    lateinit var presenterProvider: Provider<LoginPresenter>

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var binding: ActivityLoginBinding

    override val presenter: LoginPresenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set before any
        // base-class code runs; reading one earlier would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Editing a field clears the error that showEmailError or showPasswordError set on it,
        // then sends the new text to the presenter.
        binding.tilEmail.editText?.onTextChanged { text ->
            binding.tilEmail.clearError()
            presenter.onEmailChanged(text)
        }
        binding.tilPassword.editText?.onTextChanged { text ->
            binding.tilPassword.clearError()
            presenter.onPasswordChanged(text)
        }
        // The button must be checkable for its checked state to toggle; each change is forwarded
        // so the presenter knows whether to keep the password.
        binding.btnSavePassword.isCheckable = true
        binding.btnSavePassword.addOnCheckedChangeListener { _, isChecked ->
            presenter.onSavePasswordChanged(isChecked)
        }
        binding.btnLogin.setOnClickListener { presenter.onLoginClick() }
        binding.btnForgetPassword.setOnClickListener { presenter.onForgotPasswordClick() }
        binding.tvSignUp.setOnClickListener { presenter.onSignUpClick() }
        binding.signInButton.setOnClickListener { presenter.onGoogleSignInClick() }
        // Started for result so onActivityResult can confirm that the support message was sent.
        binding.tvSupportLabelClickable.setOnClickListener {
            startActivityForResult(
                newIntent(TechnicalSupportActivity::class),
                REQUEST_CODE_TECHNICAL_SUPPORT
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and the support request code are required; a cancelled support screen
        // shows nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TECHNICAL_SUPPORT) {
            snackBarLong(R.string.technical_support_message_send)
        }
        // Uses the request code from SignUpActivity, the same one onSignIn starts Google sign-in
        // with.
        if (requestCode == SignUpActivity.RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, handled
                // below; only the account email is passed on to fetch an access token.
                val account = task.getResult(ApiException::class.java)!!
                presenter.getAccessToken(account.email!!)
            } catch (e: ApiException) {
                Timber.tag("GoogleSignIn").e(e)
                snackBarShort(R.string.msg_error)
            }
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Finishing removes login from the back stack, so Back from the picker does not return here.
     */
    override fun openWorkspacePickerScreen() {
        startActivity(newIntent(WorkspacePickerActivity::class))
        finish()
    }

    override fun onForgotPasswordScreen() {
        startActivity(newIntent(ForgotPasswordActivity::class))
    }

    override fun onSavePasswordChanged(savePassword: Boolean) {
        // Lets the presenter restore the saved choice; the listener set in setupView reports a
        // changed value back to it.
        binding.btnSavePassword.isChecked = savePassword
    }

    override fun onUpdateCredentials(email: String, password: String) {
        binding.tilEmail.editText?.setText(email)
        binding.tilPassword.editText?.setText(password)
    }

    override fun onSignUpClick() {
        startActivity(SignUpActivity.createIntent(this))
    }

    override fun showEmailError(error: String) {
        binding.tilEmail.error = error
    }

    override fun showPasswordError(error: String) {
        binding.tilPassword.error = error
    }

    override fun onSignIn() {
        // The chosen account comes back in onActivityResult under SignUpActivity.RC_SIGN_IN.
        startActivityForResult(googleSignInClient.signInIntent, SignUpActivity.RC_SIGN_IN)
    }

    override fun showNeedRegisterDialog() {
        // The positive action goes back through the presenter, which leads to onSignUpClick on
        // this view; dismissing does nothing.
        showAlert(
            getString(R.string.title_need_register),
            getString(R.string.message_need_register),
            { presenter.onSignUpClick() },
            {}
        )
    }

    override fun openNextScreen(nextScreen: AuthenticationScreen) {
        // The presenter picks the next authentication step; every branch starts one activity, and
        // login is then finished.
        when (nextScreen) {
            AuthenticationScreen.FILL_OUT_PROFILE -> startActivity(newIntent(CompleteProfileActivity::class))
            AuthenticationScreen.ADD_COMPANY -> startActivity(CreateWorkspaceActivity.newIntent(this))
            AuthenticationScreen.TEAM_BUILD -> startActivity(newIntent(TeamBuildActivity::class))
            AuthenticationScreen.MAIN -> startActivity(Intent(this, MainActivity::class.java))
            AuthenticationScreen.SELECT_WORKSPACE -> startActivity(newIntent(WorkspacePickerActivity::class))
        }
        finish()
    }

    companion object {
        /**
         * Used only for the support screen; Google sign-in uses SignUpActivity.RC_SIGN_IN instead.
         */
        private const val REQUEST_CODE_TECHNICAL_SUPPORT = 1

        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
