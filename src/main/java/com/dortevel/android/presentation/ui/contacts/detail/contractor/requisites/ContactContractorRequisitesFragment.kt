/*
 * Shows a contractor's requisites screen as a Moxy view. onCreate injects dependencies, then
 * passes the navigation argument's contractorId to the presenter, which loads the data. The
 * presenter later calls back showProgress, hideProgress and setupData. setupData hides three rows
 * and writes the received strings into the remaining rows of the view binding.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentRequisitesBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.allGone
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.fragment_requisites)
class ContactContractorRequisitesFragment : BaseFragmentView(), ContactContractorRequisitesView {

    @Inject
    lateinit var presenterProvider: Provider<ContactContractorRequisitesPresenter>

    /**
     * Moxy controls the presenter's lifetime and calls presenterProvider.get() only when it needs
     * a new instance, so the provider must already be injected by then.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Binds to the child with id fragment_requisites_layout inside the fragment's view, so it can
     * only be read while that view exists, because requireView throws otherwise.
     */
    private val binding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentRequisitesBinding.bind(fragment.requireView().findViewById(R.id.fragment_requisites_layout))
    }

    private val args by navArgs<ContactContractorRequisitesFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is set before base-class
        // creation can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, and each call starts a fresh load in the
        // presenter.
        presenter.setArgs(args.contractorId)
    }

    override fun setupData(vatNumber: String, dateFoundation: String, address: String, employeesCount: String, codeSwiftBic: String, codeIban: String, ownerFullName: String, companyAct: String?) {
        // The country, company title and postal address rows get no value from setupData, so they
        // are hidden.
        allGone(
            binding.requisitesCountry,
            binding.requisitesCompanyTitle,
            binding.requisitesPostAddress)

        binding.requisitesVatNumber.setValue(vatNumber)
        binding.requisitesDateFoundation.setValue(dateFoundation)
        binding.requisitesLegalAddress.setValue(address)
        binding.requisitesEmployeesCount.setValue(employeesCount)
        binding.requisitesCodeBic.setValue(codeSwiftBic)
        binding.requisitesCodeIban.setValue(codeIban)
        binding.requisitesOwnerFullName.setValue(ownerFullName)
        // companyAct is nullable here, and orEmpty turns null into an empty string.
        binding.requisitesCompanyAct.setValue(companyAct.orEmpty())
    }

    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
       super.hideProgressDialog()
    }
}
