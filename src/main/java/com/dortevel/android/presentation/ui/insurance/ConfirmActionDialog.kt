/*
 * A full-screen dialog that asks for a password before continuing, using an email passed in its
 * arguments. createDialog stores the email, and onViewCreated hands it to the presenter.
 * onViewCreated also forwards password edits and the save click to the presenter. The presenter
 * answers through snackBarShort, isButtonEnabled and toEmailConfirmation. toEmailConfirmation
 * opens ConfirmationEmailInfoActivity for a result. An OK result with the matching request code
 * rebuilds the insurance settings destination and closes the dialog.
 */
package com.dortevel.android.presentation.ui.insurance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogConfirmActionBinding
import com.dortevel.android.presentation.presenter.insurance.ConfirmActionPresenter
import com.dortevel.android.presentation.ui.authentication.ConfirmationEmailInfoActivity
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.insurance.ConfirmActionView
import com.dortevel.components.ext.android.hideKeyboard
import com.dortevel.components.ext.view.onTextChanged
import moxy.presenter.InjectPresenter

class ConfirmActionDialog : BaseDialogView(), ConfirmActionView {

    companion object {

        /**
         * Request code that onActivityResult matches to recognise the result of the email
         * confirmation screen.
         */
        const val EMAIL_CONFIRMATION_REQUEST_CODE = 3344

        /**
         * Puts the email under the "email" key, the same key onViewCreated reads back, so the
         * value travels in the fragment arguments rather than in a field.
         */
        fun createDialog(email: String): ConfirmActionDialog {
            val args = bundleOf("email" to email)
            val dialog = ConfirmActionDialog()
            dialog.arguments = args
            return dialog
        }
    }

    @InjectPresenter
    override lateinit var presenter: ConfirmActionPresenter

    private val bindingHolder = ViewBindingHolder<DialogConfirmActionBinding>()
    private val binding
        get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because setStyle only affects a dialog that has not been created yet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = bindingHolder.createView(viewLifecycleOwner) {
        DialogConfirmActionBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The dialog and its window can be null, and then the resize is skipped; otherwise the
        // window fills the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener {
            this.hideKeyboard()
        }

        // Passes null if the dialog was not built through createDialog and so has no "email"
        // argument.
        presenter.setEmail(arguments?.getString("email"))

        binding.backButton.setOnClickListener {
            dismiss()
        }

        // No listener is attached when the password container has no edit text.
        binding.password.editText?.onTextChanged {
            presenter.onPasswordChange(it)
        }

        binding.saveButton.setOnClickListener {
            presenter.onContinueClick()
        }
    }

    override fun snackBarShort(msg: String) {
        // Does nothing once the fragment's view is gone.
        view?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun toEmailConfirmation(email: String) {
        // Clears the typed password before the confirmation screen opens.
        binding.password.editText?.setText("")
        startActivityForResult(requireContext().let {
            ConfirmationEmailInfoActivity.createIntent(
                it,
                email,
                true
            )
        }, EMAIL_CONFIRMATION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the dialog open.
        if (requestCode == EMAIL_CONFIRMATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Pops the back stack up to and including nav_insurance_settings, then navigates to it
            // again, so a new settings screen replaces the old one.
            findNavController().popBackStack(R.id.nav_insurance_settings, true)
            findNavController().navigate(R.id.nav_insurance_settings)
            dismiss()
        }
    }

    /**
     * The save button is enabled exactly when the argument is true.
     */
    override fun isButtonEnabled(isPasswordEmpty: Boolean) {
        binding.saveButton.isEnabled = isPasswordEmpty
    }
}
