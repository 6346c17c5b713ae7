/*
 * Runs the sign-up screen as a passive Moxy view. The presenter is built from intent extras that
 * createIntent writes, and every text change, checkbox toggle and click is forwarded to it; the
 * presenter in turn calls back the SignUpView methods to show errors, progress and the next
 * screen. Google sign-in is a round trip: onSignIn launches the client's intent, and
 * onActivityResult passes the returned account's avatar URL and email back to the presenter.
 * Dependency injection must run in onCreate before super.onCreate so the injected client exists
 * before the base class's creation logic runs.
 */
package com.dortevel.android.presentation.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivitySignUpBinding
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.authentication.SignUpPresenter
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.presentation.view.SignUpView
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeUrl
import com.dortevel.components.ext.android.newIntent
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.disable
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.removeLinksUnderline
import com.dortevel.components.ext.view.textChanges
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moxy.ktx.moxyPresenter
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds no sign-up logic itself; validation and flow decisions belong to SignUpPresenter.
 */
class SignUpActivity : BaseActivityView(), SignUpView {

    /**
     * Set by App.appComponent.inject in onCreate; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Assigned in setupView, so the presenter callbacks that touch views depend on setupView
     * having already run.
     */
    private lateinit var binding: ActivitySignUpBinding

    /**
     * Missing string extras become empty strings through orEmpty, and the flag defaults to false,
     * so a bare intent still builds a presenter. The pictures path is null when
     * getExternalFilesDir has no external storage to return.
     */
    override val presenter: SignUpPresenter by moxyPresenter {
        SignUpPresenter(
            intent.getStringExtra(KEY_EMAIL).orEmpty(),
            intent.getStringExtra(KEY_SUBORDINATE_EMAIL).orEmpty(),
            intent.getStringExtra(KEY_POSITION).orEmpty(),
            intent.getBooleanExtra(KEY_SIGN_UP_WITHOUT_CONFIRMATION, false),
            intent.getStringExtra(KEY_VAT_NUMBER).orEmpty(),
            intent.getStringExtra(KEY_PHONE).orEmpty(),
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so googleSignInClient is ready for anything
        // started during creation.
        App.appComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTilEmail()
        setupTilPassword()

        // Promo code edits are debounced by 400 ms, so typing "AB" then "ABC" within that window
        // sends only "ABC". Collection is bound to lifecycleScope and stops when the activity is
        // destroyed.
        binding.tilPromoCode.editText?.textChanges()
            ?.debounce(400)
            ?.onEach { presenter.onPromoCodeChanged(it?.toString()) }
            ?.launchIn(lifecycleScope)

        // Each link text becomes a URL span tinted with the theme's textColorPrimaryVariant, and
        // both are then inserted into the consent sentence below.
        val textPublicContractUrl = getString(R.string.text_public_contract)
            .makeUrl("https://company.example/public-agreement.pdf")
            .makeAnotherColor(
                getColorFromAttr(R.attr.textColorPrimaryVariant)
            )

        val textPoliticUrl = getString(R.string.text_politic)
            .makeUrl("https://company.example/privacy-policy")
            .makeAnotherColor(
                getColorFromAttr(R.attr.textColorPrimaryVariant)
            )

        binding.tvAcceptPolitic.apply {
            text = getStringSpanned(
                R.string.text_accept_politics,
                textPublicContractUrl,
                textPoliticUrl
            )
            // Without LinkMovementMethod the URL spans render but do not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            removeLinksUnderline()
        }

        // Every toggle is reported, including unchecking, so the presenter always holds the
        // current consent state.
        binding.cbAcceptPolitic.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPrivacyPolicyChanged(isChecked)
        }

        binding.btnContinue.setOnClickListener { presenter.onContinueClick() }
        binding.tvLogin.setOnClickListener { presenter.onLoginClick() }
        binding.signInButton.setOnClickListener { presenter.onSignInClick() }
        // The result of the support screen comes back through onActivityResult under
        // REQUEST_CODE_TECHNICAL_SUPPORT.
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
        // The two request codes are checked independently. The support confirmation appears only
        // on RESULT_OK, while the Google result is read whatever the result code is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TECHNICAL_SUPPORT) {
            snackBarLong(R.string.technical_support_message_send)
        }
        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; that case is
                // logged and shown as a short generic error.
                val account = task.getResult(ApiException::class.java)!!
                presenter.saveAvatarUrl(account.photoUrl.toString())
                presenter.getAccessToken(account.email!!)
            } catch (e: ApiException) {
                Timber.tag("GoogleSignIn").e(e)
                snackBarShort(R.string.msg_error)
            }
        }
    }

    override fun onSignIn() {
        // The answer returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
    }

    override fun showNextScreen(
        nextScreen: AuthenticationScreen,
        signUpResponsePhone: String?,
        vatNumber: String?
    ) {
        // Maps the presenter's chosen step to a screen. FILL_OUT_PROFILE forwards the phone and
        // VAT number under the same extra keys this activity reads. Unlisted values open nothing.
        when (nextScreen) {
            AuthenticationScreen.FILL_OUT_PROFILE -> startActivity(
                Intent(this, CompleteProfileActivity::class.java).apply {
                    putExtra(KEY_PHONE, signUpResponsePhone)
                    putExtra(KEY_VAT_NUMBER, vatNumber)
                }
            )

            AuthenticationScreen.ADD_COMPANY -> startActivity(
                CreateWorkspaceActivity.newIntent(this)
            )

            AuthenticationScreen.TEAM_BUILD -> startActivity(
                newIntent(TeamBuildActivity::class)
            )

            AuthenticationScreen.MAIN -> {
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
                finish()
            }

            AuthenticationScreen.SELECT_WORKSPACE -> openWorkspacePickerScreen()

            else -> Unit
        }
        // Runs after every branch, the else branch included, so this screen always closes once a
        // next step is reported.
        finish()
    }

    override fun showPrivacyPolicyError(accepted: Boolean) {
        // The error label is visible exactly while the policy is not accepted.
        binding.textViewCheckboxError.visibleIf(!accepted)
    }

    override fun showPromoCodeField(visible: Boolean) {
        // The promo code field stays hidden until the presenter reports that it applies.
        binding.tilPromoCode.visibleIf(visible)
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }


    override fun openConfirmationEmailInfoScreen(email: String) {
        startActivity(ConfirmationEmailInfoActivity.createIntent(this, email))
    }

    override fun openWelcomeScreen() {
        startActivity(newIntent(WelcomeActivity::class))
    }

    override fun openLoginScreen() {
        startActivity(newIntent(LoginActivity::class))
    }

    override fun openWorkspacePickerScreen() {
        startActivity(newIntent(WorkspacePickerActivity::class))
    }

    override fun setupEmail(email: String) {
        // A prefilled non-empty email locks the field so it cannot be edited; an empty one leaves
        // it editable.
        if (email.isNotEmpty()) binding.tilEmail.editText?.disable()
        binding.tilEmail.editText?.setText(email)
    }

    override fun showEmailError(error: String) {
        binding.tilEmail.error = error
    }

    override fun showPasswordError(error: String) {
        binding.tilPassword.error = error
    }

    override fun showPromoCodeError(error: String?) {
        // Passing null removes the error from the field.
        binding.tilPromoCode.error = error
    }

    override fun showPromoSuccess(helpText: String?) {
        // Reports a valid code through the helper text; null clears it.
        binding.tilPromoCode.helperText = helpText
    }

    override fun showRegistrationError(error: String) {
        binding.regError.apply {
            text = error
            visible()
        }
    }

    override fun showGoogleSignIn(visible: Boolean) {
        binding.apply {
            // The Google button and its separating container are shown or hidden together, so the
            // divider never appears alone.
            arrayOf<View>(orContainer, signInButton).allVisibleIf(visible)
        }
    }

    private fun setupTilEmail() {
        binding.tilEmail.editText?.onTextChanged { text ->
            binding.tilEmail.clearError()
            presenter.onEmailChanged(text)
        }
    }

    private fun setupTilPassword() {
        binding.tilPassword.editText?.onTextChanged { text ->
            binding.tilPassword.clearError()
            presenter.onPasswordChanged(text)
        }
        // The keyboard's send action submits just like the continue button. Returning true
        // consumes it; any other action returns false and keeps its default handling.
        binding.tilPassword.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                presenter.onContinueClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * These keys link createIntent to the presenter factory above, so renaming one side breaks the
     * other.
     */
    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_SUBORDINATE_EMAIL = "subordinate_email"
        private const val KEY_POSITION = "position"
        private const val KEY_SIGN_UP_WITHOUT_CONFIRMATION = "sign_up_without_confirmation"
        private const val KEY_VAT_NUMBER = "vat_number"
        private const val KEY_PHONE = "phone"
        private const val REQUEST_CODE_TECHNICAL_SUPPORT = 1
        /**
         * Public, unlike the other codes, and matched in onActivityResult to tell the Google
         * sign-in result apart.
         */
        const val RC_SIGN_IN = 4567

        /**
         * Defaults are empty strings, which the presenter receives exactly as it would receive
         * missing extras after orEmpty.
         */
        fun createIntent(
            context: Context,
            email: String = "",
            subordinateEmail: String = "",
            position: String = "",
            signUpWithoutConfirmation: Boolean = false,
            vatNumber: String = "",
            phone: String = ""
        ): Intent =
            Intent(context, SignUpActivity::class.java)
                .putExtra(KEY_EMAIL, email)
                .putExtra(KEY_SUBORDINATE_EMAIL, subordinateEmail)
                .putExtra(KEY_POSITION, position)
                .putExtra(KEY_SIGN_UP_WITHOUT_CONFIRMATION, signUpWithoutConfirmation)
                .putExtra(KEY_VAT_NUMBER, vatNumber)
                .putExtra(KEY_PHONE, phone)
    }
}
