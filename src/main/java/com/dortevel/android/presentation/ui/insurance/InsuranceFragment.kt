/*
 * A screen that shows the user's email and phone number and offers to change the email, phone or
 * password. onViewCreated asks the presenter to initialise the screen, and the view's initViews
 * writes the two values into their rows. Each row tap goes to the presenter. The presenter answers
 * through toChangeEmail, toChangePhone or toChangePassword, and each of these navigates to a fixed
 * destination with this fragment's NavController.
 */
package com.dortevel.android.presentation.ui.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentInsuranceBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.insurance.InsurancePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.insurance.InsuranceView
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

class InsuranceFragment : BaseFragmentView(), InsuranceView {

    @Inject
    lateinit var presenterProvider: Provider<InsurancePresenter>

    override val presenter: InsurancePresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentInsuranceBinding>()
    private val binding get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, so presenterProvider is ready when the
        // presenter delegate needs it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = bindingHolder.createView(viewLifecycleOwner) { FragmentInsuranceBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding already exists at this point because onCreateView built it through the
        // holder.
        presenter.initViews()

        binding.email.setOnClickListener {
            presenter.onChangeEmailClick()
        }

        binding.phone.setOnClickListener {
            presenter.toChangePhoneClick()
        }

        // The password row registers its tap through setValueClickListener rather than
        // setOnClickListener.
        binding.password.setValueClickListener {
            presenter.onChangePasswordClick()
        }
    }

    /**
     * Fills the email and phone rows. It shares its name with the presenter's initViews but takes
     * the values to display.
     */
    override fun initViews(email:String,phone:String){
        binding.email.setValue(email)
        binding.phone.setValue(phone)
    }

    override fun toChangeEmail() {
        // The destination id must exist in the navigation graph that hosts this fragment.
        this.findNavController().navigate(R.id.nav_change_email)
    }

    override fun toChangePhone() {
        this.findNavController().navigate(R.id.nav_change_phone)
    }

    override fun toChangePassword() {
        this.findNavController().navigate(R.id.nav_change_password)
    }



}
