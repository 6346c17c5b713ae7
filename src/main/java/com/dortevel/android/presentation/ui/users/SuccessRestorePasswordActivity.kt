/*
 * Confirmation shown after a password reset. Its one button is reported to the presenter, and the
 * presenter's openLoginScreen call takes the user to login.
 */
package com.dortevel.android.presentation.ui.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortevel.android.databinding.ActivitySuccessRestorePasswordBinding
import com.dortevel.android.presentation.presenter.SuccessRestorePasswordPresenter
import com.dortevel.android.presentation.ui.authentication.LoginActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.SuccessRestorePasswordView
import moxy.ktx.moxyPresenter

class SuccessRestorePasswordActivity : BaseActivityView(), SuccessRestorePasswordView {

    companion object {
        /**
         * Takes no extras, so the presenter is built without arguments.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, SuccessRestorePasswordActivity::class.java)
    }

    private lateinit var binding: ActivitySuccessRestorePasswordBinding

    override val presenter by moxyPresenter {
        SuccessRestorePasswordPresenter()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivitySuccessRestorePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The button does not navigate by itself; the presenter decides what happens.
        binding.btnEnterToProfile.setOnClickListener {
            presenter.onEnterToProfileClick()
        }
    }

    override fun openLoginScreen() {
        // finish() keeps this screen off the back stack behind login.
        startActivity(LoginActivity.newIntent(this))
        finish()
    }
}
