/*
 * Screen where the user enters an email to reset a password. Email edits and the continue click go
 * to the injected presenter, which answers with progress, field error and navigation calls.
 */
package com.dortevel.android.presentation.ui.users

import android.os.Bundle
import com.dortevel.android.databinding.ActivityForgotPasswordBinding
import com.dortevel.android.presentation.presenter.ForgotPasswordPresenter
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.ForgotPasswordView
import com.dortevel.components.ext.view.onTextChanged
import moxy.presenter.InjectPresenter

class ForgotPasswordActivity : BaseActivityView(), ForgotPasswordView {

    private lateinit var binding: ActivityForgotPasswordBinding

    /**
     * Filled in by Moxy through the presenter binder. Reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    override lateinit var presenter: ForgotPasswordPresenter

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tilEmail.editText?.onTextChanged {
            presenter.onEmailChanged(it)
        }

        binding.btnContinue.setOnClickListener {
            presenter.onContinueClick()
        }

        // Back skips the presenter and navigates straight to login.
        binding.btnBack.setOnClickListener {
            openLoginScreen()
        }
    }

    override fun showEmailError(error: String) {
        binding.tilEmail.error = error
    }

    /**
     * The email is passed on. This screen is not finished, so back returns here.
     */
    override fun openChangePasswordInfoActivity(email: String) {
        startActivity(ChangePasswordInfoActivity.createIntent(this, email))
    }

    override fun openLoginScreen() {
        // finish() removes this screen, so back from login does not reopen it.
        startActivity(LoginActivity.newIntent(this))
        finish()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
}
