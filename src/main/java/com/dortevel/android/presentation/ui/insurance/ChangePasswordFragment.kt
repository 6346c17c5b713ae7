package com.dortevel.android.presentation.ui.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.databinding.FragmentChangePasswordBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.insurance.ChangePasswordPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.view.insurance.ChangePasswordView
import com.dortevel.components.ext.view.afterTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class ChangePasswordFragment : BaseFragmentView(), ChangePasswordView {

    @Inject
    lateinit var presenterProvider: Provider<ChangePasswordPresenter>

    override val presenter: ChangePasswordPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentChangePasswordBinding::class.java, CreateMethod.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because the presenter factory reads
        // presenterProvider, a lateinit field that throws if it is read before being set.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each field reports separately, so the presenter must keep all three values itself to
        // compare the two new ones.
        binding.currentPassword.editText?.afterTextChanged {
            presenter.onCurrentPasswordChange(it)
        }

        binding.newPassword.editText?.afterTextChanged {
            presenter.onNewPasswordChange(it)
        }

        binding.repeatNewPassword.editText?.afterTextChanged {
            presenter.onRepeatNewPasswordChange(it)
        }

        // The click carries no data; the presenter works only from the values already sent by the
        // listeners above.
        binding.saveButton.setOnClickListener {
            presenter.onConfirmPasswordClick()
        }
    }


    /**
     * The same message goes on both fields. Nothing here clears it, so any error text stays until
     * something sets it again.
     */
    override fun showPasswordsDoNotMatchError(errorMessage: String) {
        binding.newPassword.error = errorMessage
        binding.repeatNewPassword.error = errorMessage
    }

    override fun isButtonEnabled(isPasswordsValid: Boolean) {
        binding.saveButton.isEnabled = isPasswordsValid
    }


}
