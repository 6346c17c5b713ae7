package com.dortevel.android.presentation.ui.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.databinding.FragmentChangePhoneBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.insurance.ChangePhonePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.view.insurance.ChangePhoneView
import com.dortevel.components.ext.view.afterTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class ChangePhoneFragment : BaseFragmentView(), ChangePhoneView {

    @Inject
    lateinit var presenterProvider: Provider<ChangePhonePresenter>

    override val presenter: ChangePhonePresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentChangePhoneBinding::class.java, CreateMethod.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This comes before super.onCreate because the presenter factory reads the lateinit
        // presenterProvider.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.changePhoneEditText.editText.afterTextChanged {
            // The changed text passed to the callback is ignored; the presenter receives the value
            // from getPhoneNumber() on the component instead.
            presenter.onPhoneChanged(binding.changePhoneEditText.getPhoneNumber())
        }

        binding.saveButton.setOnClickListener {
            presenter.onSaveClick()
        }

    }

    override fun turnBack() {
        // Called by the presenter once saving is done, this returns to the previous destination in
        // the navigation graph.
        findNavController().popBackStack()
    }

    override fun setupPhone(phone: String?) {
        // A null phone leaves the field unchanged rather than clearing it.
        phone?.let { binding.changePhoneEditText.phoneNumber = phone }
    }

    override fun isButtonEnabled(isPhoneEnabled: Boolean) {
        binding.saveButton.isEnabled = isPhoneEnabled
    }

}
