/*
 * Screen for setting a new password. The token and uid from the launch intent are passed to the
 * presenter. Password edits and the done click are forwarded to it, and the presenter replies with
 * progress, field errors or a move to the success screen.
 */
package com.dortevel.android.presentation.ui.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortevel.android.databinding.ActivityNewPasswordBinding
import com.dortevel.android.presentation.presenter.NewPasswordPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.NewPasswordView
import com.dortevel.components.ext.view.onTextChanged
import moxy.ktx.moxyPresenter

class NewPasswordActivity : BaseActivityView(), NewPasswordView {

    companion object {
        private const val EXTRA_TOKEN = "token"
        private const val EXTRA_UID = "uid"

        /**
         * Both values are stored under the keys the presenter factory reads. Any other way of
         * launching leaves them absent.
         */
        fun createIntent(context: Context, token: String, uid: String): Intent =
            Intent(context, NewPasswordActivity::class.java)
                .putExtra(EXTRA_TOKEN, token)
                .putExtra(EXTRA_UID, uid)
    }

    private lateinit var binding: ActivityNewPasswordBinding

    /**
     * A missing token or uid reaches the presenter as an empty string, not null.
     */
    override val presenter by moxyPresenter {
        NewPasswordPresenter(
            intent.getStringExtra(EXTRA_TOKEN) ?: "",
            intent.getStringExtra(EXTRA_UID) ?: ""
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tilPassword.editText?.onTextChanged {
            presenter.onNewPasswordChanged(it)
        }

        binding.btnDone.setOnClickListener {
            presenter.onDoneClick()
        }
    }

    override fun showPasswordError(error: String) {
        binding.tilPassword.error = error
    }

    override fun openSuccessRestorePasswordScreen() {
        // The form is finished, so back from the success screen cannot return to it.
        startActivity(SuccessRestorePasswordActivity.newIntent(this))
        finish()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
}
