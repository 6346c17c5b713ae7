/*
 * Screen that asks for the current password to confirm an email change. The new email arrives as
 * an intent extra and is handed to the presenter. Password edits and the change button are
 * forwarded to the presenter, which drives the view back through progress, field error, info
 * dialog and splash-screen calls. Pressing OK in the info dialog reports back to the presenter,
 * which can then restart the app at the splash screen.
 */
package com.dortevel.android.presentation.ui.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.app.AlertDialog
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityConfirmChangingEmailBinding
import com.dortevel.android.presentation.presenter.ConfirmChangingEmailPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.splash.SplashActivity
import com.dortevel.android.presentation.view.ConfirmChangingEmailView
import com.dortevel.components.ext.view.onTextChanged
import moxy.ktx.moxyPresenter

class ConfirmChangingEmailActivity : BaseActivityView(), ConfirmChangingEmailView {

    companion object {
        private const val EXTRA_EMAIL = "email"

        /**
         * Builds the launch intent this screen reads, storing the email under EXTRA_EMAIL, the
         * same key the presenter factory reads.
         */
        fun createIntent(context: Context, email: String): Intent =
            Intent(context, ConfirmChangingEmailActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
    }

    private lateinit var binding: ActivityConfirmChangingEmailBinding

    /**
     * The factory runs only when the presenter is created. A missing email extra is passed as an
     * empty string instead of null.
     */
    override val presenter by moxyPresenter {
        ConfirmChangingEmailPresenter(intent.getStringExtra(EXTRA_EMAIL) ?: "")
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityConfirmChangingEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPasswordField()

        binding.btnChangeEmail.setOnClickListener {
            presenter.onChangeEmailClick()
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showPasswordError(error: String) {
        binding.tilPassword.error = error
    }

    override fun showConfirmChangingEmailInfo() {
        // Not cancelable, so back or an outside tap cannot dismiss it. The OK button is the only
        // way out, and it always reports to the presenter.
        AlertDialog.Builder(this)
            .setMessage(R.string.msg_check_your_email)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                presenter.onOkClick()
            }
            .show()
    }

    override fun openSplashScreen() {
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so the splash screen
        // becomes the root and back cannot return here.
        startActivity(Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun setupPasswordField() {
        // The password variation bit only applies together with the text class. Combined, they
        // make the field mask typed characters.
        binding.tilPassword.editText?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.tilPassword.editText?.onTextChanged {
            presenter.onPasswordChanged(it)
        }
    }
}
