/*
 * Hosts an email-change form: each edit of the email field goes to the presenter. The presenter
 * answers through this view's callbacks, by showing a field error or by opening the confirmation
 * screen or the password screen. The save and change-password buttons only forward their clicks,
 * so every decision lives in the presenter. The callbacks write through the lateinit binding, so
 * they depend on setupView having inflated it first.
 */
package com.dortevel.android.presentation.ui.users

import android.os.Bundle
import android.text.InputType
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityChangeEmailBinding
import com.dortevel.android.presentation.presenter.ChangeEmailPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.view.ChangeEmailView
import com.dortevel.components.ext.view.onTextChanged
import moxy.ktx.moxyPresenter

@Deprecated("Unused screen")
class ChangeEmailActivity : BaseActivityView(), ChangeEmailView {

    /**
     * moxyPresenter keeps the presenter across configuration changes, so a recreated activity
     * reattaches to the same instance and its state.
     */
    override val presenter by moxyPresenter { ChangeEmailPresenter() }

    private lateinit var binding: ActivityChangeEmailBinding

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityChangeEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarContainer.toolbar.title = getString(R.string.label_change_email)

        setupEmailField()

        binding.btnSave.setOnClickListener {
            presenter.onSaveClick()
        }

        binding.btnChangePassword.setOnClickListener {
            presenter.onChangePasswordClick()
        }
    }

    override fun showErrorEmail(error: String) {
        binding.tilEmail.error = error
    }

    override fun openConfirmChangingEmailScreen(email: String) {
        startActivity(ConfirmChangingEmailActivity.createIntent(this, email))
    }

    override fun openChangePasswordScreen() {
        startActivity(ChangePasswordActivity.newIntent(this))
    }

    private fun setupEmailField() {
        binding.tilEmail.editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        // Fires on every text change, not only on save, so the presenter has the current text
        // before onSaveClick arrives; if the layout has no EditText, neither this listener nor the
        // input type is set.
        binding.tilEmail.editText?.onTextChanged {
            presenter.onEmailChanged(it)
        }
    }

}
