/*
 * Runs a form for changing the password, with a field for the current password and one for the new
 * password, and every edit of either is forwarded to the presenter. The presenter drives the
 * screen back through the view methods: an error text for each field, a progress dialog from the
 * base activity, and goBack to leave. The button only reports the click, so validation and the
 * request stay in the presenter.
 */
package com.dortevel.android.presentation.ui.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityChangePasswordBinding
import com.dortevel.android.presentation.presenter.ChangePasswordPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.ChangePasswordView
import com.dortevel.components.ext.view.onTextChanged
import moxy.presenter.InjectPresenter

class ChangePasswordActivity : BaseActivityView(), ChangePasswordView {

    /**
     * Moxy injects this presenter and builds it with its no-argument constructor, since no
     * provider is declared here; it is lateinit, so touching it before injection throws.
     */
    @InjectPresenter
    override lateinit var presenter: ChangePasswordPresenter

    private lateinit var binding: ActivityChangePasswordBinding

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, ChangePasswordActivity::class.java)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarContainer.toolbar.title = getString(R.string.label_change_password)

        setupCurrentPasswordField()
        setupNewPasswordField()

        binding.btnChangePassword.setOnClickListener {
            presenter.onChangePasswordClick()
        }
    }

    override fun showCurrentPasswordError(error: String) {
        binding.tilCurrentPassword.error = error
    }

    override fun showNewPasswordError(error: String) {
        binding.tilNewPassword.error = error
    }

    /**
     * Leaves through onBackPressed, so closing the screen takes the same path as the system back
     * button.
     */
    override fun goBack() {
        onBackPressed()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    private fun setupCurrentPasswordField() {
        // TYPE_CLASS_TEXT combined with the password variation makes the field mask its
        // characters; the same pair is used for the new-password field.
        binding.tilCurrentPassword.editText?.inputType =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        binding.tilCurrentPassword.editText?.onTextChanged {
            presenter.onCurrentPasswordChanged(it)
        }
    }

    private fun setupNewPasswordField() {
        binding.tilNewPassword.editText?.inputType =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        binding.tilNewPassword.editText?.onTextChanged {
            presenter.onNewPasswordChanged(it)
        }
    }

}
