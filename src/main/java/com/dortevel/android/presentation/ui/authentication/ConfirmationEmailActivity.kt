/*
 * Screen that handles an email confirmation link. It builds its presenter from the token, uid,
 * registration flag and process mode carried in the intent, and sends clicks on its one button to
 * that presenter. The presenter then calls back to relabel the button, or to open the login,
 * profile or next authentication screen, and each of those calls closes this screen.
 */
package com.dortevel.android.presentation.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityConfirmationEmailBinding
import com.dortevel.android.domain.enums.ProcessForm
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.presenter.ConfirmationEmailPresenter
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.ConfirmationEmailView
import com.dortevel.components.ext.android.newIntent
import moxy.ktx.moxyPresenter

class ConfirmationEmailActivity : BaseActivityView(), ConfirmationEmailView {

    /**
     * Missing token or uid extras become empty strings, and a missing registration flag counts as
     * registration.
     */
    override val presenter by moxyPresenter {
        val token = intent.getStringExtra(ARG_TOKEN).orEmpty()
        val uid = intent.getStringExtra(ARG_UID).orEmpty()
        val isRegister = intent.getBooleanExtra(ARG_REGISTRATION, true)
        // The mode is cast to a non-null type, so the intent must carry it, as createIntent does.
        // Without it the cast throws.
        val mode = intent.getSerializableExtra(ARG_FINISH_SING_MODE) as ProcessForm
        ConfirmationEmailPresenter(token, uid, isRegister, mode)
    }

    private lateinit var binding: ActivityConfirmationEmailBinding

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityConfirmationEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener { presenter.onContinueClick() }
    }

    /**
     * This reads binding, so it must run after setupView. For registration the button keeps its
     * onContinueClick listener. Otherwise its label and listener are swapped for the continue-work
     * ones.
     */
    override fun setupViewMode(isRegister: Boolean) {
        if (!isRegister) binding.btnContinue.apply {
            text = getString(R.string.label_continue_work)
            setOnClickListener { presenter.onContinueWorkClick() }
        }
    }


    override fun openLoginScreen() {
        startActivity(newIntent<LoginActivity>())
        finish()
    }

    override fun openFinishSignUpScreen(token: String, uid: String) {
        startActivity(newIntent<CompleteProfileActivity>())
        finish()
    }

    /**
     * Maps the screen the presenter picks to an activity, and unlisted screens start nothing. The
     * finish after the when runs for every value, so ADD_COMPANY starts CreateWorkspaceActivity
     * and then closes this screen too.
     */
    override fun showNextScreen(nextScreen: AuthenticationScreen) {
        when (nextScreen) {
            AuthenticationScreen.FILL_OUT_PROFILE -> startActivity(newIntent<CompleteProfileActivity>())
            AuthenticationScreen.ADD_COMPANY -> startActivity(CreateWorkspaceActivity.newIntent(this))
            AuthenticationScreen.TEAM_BUILD -> startActivity(newIntent<TeamBuildActivity>())
            AuthenticationScreen.MAIN -> {
                startActivity(Intent(this, MainActivity::class.java))
                this.finish()
            }
            AuthenticationScreen.SELECT_WORKSPACE -> {
                startActivity(Intent(this, WorkspacePickerActivity::class.java))
                this.finish()
            }
            else -> Unit
        }
        this.finish()
    }

    companion object {

        private const val ARG_TOKEN = "token"
        private const val ARG_UID = "uid"
        private const val ARG_REGISTRATION = "registration"
        private const val ARG_FINISH_SING_MODE = "finish_sign_up_mode"

        fun createIntent(
            context: Context,
            token: String,
            uid: String?,
            registration: Boolean,
            process: ProcessForm
        ): Intent {
            // A null uid is stored as a null string extra, which the presenter factory turns into
            // an empty string. The process value uses the Serializable overload that
            // getSerializableExtra reads back.
            return Intent(context, ConfirmationEmailActivity::class.java)
                .putExtra(ARG_TOKEN, token)
                .putExtra(ARG_UID, uid)
                .putExtra(ARG_REGISTRATION, registration)
                .putExtra(ARG_FINISH_SING_MODE, process)
        }
    }
}
