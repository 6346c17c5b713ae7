/*
 * Hosts the screen for editing an email address. A Moxy presenter, built from an injected
 * provider, first fills the field. It then receives every text edit and the save click. It calls
 * back to toggle the button or to open a confirmation dialog. Injection has to finish before the
 * presenter is first requested.
 */
package com.dortevel.android.presentation.ui.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.databinding.FragmentChangeEmailBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.insurance.ChangeEmailPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.view.insurance.ChangeEmailView
import com.dortevel.components.ext.view.afterTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class ChangeEmailFragment : BaseFragmentView(), ChangeEmailView {

    @Inject
    lateinit var presenterProvider: Provider<ChangeEmailPresenter>

    /**
     * The Moxy delegate calls this factory to create the presenter, and the factory reads
     * presenterProvider, so it relies on the injection in onCreate.
     */
    override val presenter: ChangeEmailPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentChangeEmailBinding::class.java, CreateMethod.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so that presenterProvider is set before the presenter
        // factory can run; reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        presenter.setupEmail()
        // Each edit forwards the current text so the presenter can recheck validity and answer
        // through setButtonEnabled.
        binding.changeEmailEditText.editText?.afterTextChanged {
            presenter.onEmailChanged(it)
        }
        binding.nextButton.setOnClickListener {
            presenter.onSaveClick()
        }

    }

    override fun setupEmail(phone: String) {
        binding.changeEmailEditText.editText?.setText(phone)
    }

    override fun onSaveClick(email: String) {
        // The presenter passes the entered address to the dialog; if the fragment has no activity,
        // no dialog is shown.
        activity?.supportFragmentManager?.let { ConfirmActionDialog.createDialog(email).show(it, null) }
    }

    override fun setButtonEnabled(isEmailValid: Boolean) {
        binding.nextButton.isEnabled = isEmailValid
    }

}
