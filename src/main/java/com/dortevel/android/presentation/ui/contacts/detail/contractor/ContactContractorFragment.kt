/*
 * Shows a contractor company's details and lets the user open its requisites or change its
 * responsible employee. A presenter is created through the injected provider, receives the contact
 * and contractor ids from the navigation arguments, and then pushes company data, button
 * visibility, navigation and progress state back through the view methods. Each user action goes
 * back to the presenter: the requisites row, the change-user button and the employee picked in the
 * selection dialog.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.FragmentContactContractorDetailBinding
import com.dortevel.android.domain.entities.contact.ContactCompany
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(layoutId = R.layout.fragment_contact_contractor_detail)
class ContactContractorFragment : BaseFragmentView(), ContactContractorView {

    /**
     * Set by App.appComponent.inject in onCreate; the presenter delegate reads it, so injection
     * must happen first.
     */
    @Inject
    lateinit var presenterProvider: Provider<ContactContractorPresenter>

    // Binds to the view found by the layout's root id
    private val binding: FragmentContactContractorDetailBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentContactContractorDetailBinding.bind(
            requireView().findViewById(R.id.fragment_contact_contractor_detail_layout)
        )
    }

    /**
     * Carries contactId and contractorId, which are forwarded to the presenter in onCreate.
     */
    private val args: ContactContractorFragmentArgs by navArgs()

    override val presenter: ContactContractorPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is set before the base class
        // can touch the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, so the presenter always has the
        // current ids.
        presenter.setArgs(args.contactId, args.contractorId)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        setupListener()
    }

    override fun applyShowCompany(company: ContactCompany) {
        with(binding) {
            // The logo URL is null when the company has no workspace or the workspace has no logo
            // file.
            avatarView.load(company.workspace?.logoFile?.url, company.id.toString(), company.placeholder)
            textViewCompanyName.text = company.title
            // A missing workspace or title shows "-"; the creation date falls back to "-" the same
            // way.
            textViewAbout.text = company.workspace?.title.orElse("-")
            textViewDateCreated.text = company.createdAt.inSimpleDateFormat().orElse("-")
            with(responsibleLayout) {
                // With a responsible employee, that employee's avatar gets a 1 dp stroke. Without
                // one, the stroke is removed and the no-avatar drawable is loaded straight through
                // Coil.
                company.responsible?.let { responsible ->
                    avatarView.load(responsible.avatarFile?.url, responsible.id.toString(), responsible.placeholder)
                    avatarView.strokeWidth = 1.dpToPx()
                } ?: run {
                    avatarView.strokeWidth = 0f
                    Coil.imageLoader(avatarView.context).enqueue(
                        ImageRequest.Builder(avatarView.context)
                            .data(R.drawable.ic_no_avatar)
                            .target(avatarView)
                            .build()
                    )
                }
                userRoleTextView.text = getString(R.string.label_responsible_of_contractor)
                // The not-assigned label is shown when there is no responsible employee or the
                // name is null.
                userNameTextView.text = company.responsible?.fullName.orElse(
                    root.context.getString(R.string.label_not_assigned))

                // The click listener is set again each time the company is applied; the presenter
                // chooses the workspace and preselected id.
                buttonChangeUser.setOnClickListener { presenter.openEmployeeSelectionDialog() }
            }
        }
    }

    /**
     * Only this method changes the button's visibility; applyShowCompany leaves it untouched.
     */
    override fun changeButtonChangeUserVisibility(isVisible: Boolean) = with(binding) {
        responsibleLayout.buttonChangeUser.visibleIf(isVisible)
    }

    override fun openRequisites(companyId: Int) {
        ContactContractorFragmentDirections.openContactRequisitesScreen(companyId).also { direction ->
            findNavController().navigate(direction)
        }
    }

    /**
     * Preselects the current employee and asks only for active employees not on the bench. The
     * picked employee's id goes to the presenter, and the boolean flag is ignored. The dialog is
     * shown in childFragmentManager.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedEmployeeId: Int) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            false,
            selectionIds = arrayListOf(selectedEmployeeId),
            customTitle = getString(R.string.label_responsible_of_contractor)
        ).onItemSelected { employee: EmployeeEntity, _: Boolean ->
            presenter.changeResponsible(employee.id)
        }.setQueryMap(hashMapOf("is_active" to "true", "exclude_bench" to "true"))
         .show(childFragmentManager, null)
    }

    /**
     * Called from setupView, so the requisites row always routes through the presenter.
     */
    private fun setupListener() = with(binding) {
        layoutRequisites.setOnClickListener { presenter.openRequisites() }
    }

    /**
     * Both progress methods delegate to the base fragment's progress dialog.
     */
    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }
}
